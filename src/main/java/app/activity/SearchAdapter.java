/*
 * Search adapter of the popular API businesses list: an optional value (always empty from the
 * screen component) and the app's presence store and source.
 */
package app.activity;

public class SearchAdapter {
    public final MessageManager messageManager;
    public final PresenceStore presenceStore;
    public final PresenceSource presenceSource;

    public SearchAdapter(
            MessageManager messageManager,
            PresenceStore presenceStore,
            PresenceSource presenceSource) {
        this.messageManager = messageManager;
        this.presenceStore = presenceStore;
        this.presenceSource = presenceSource;
    }
}
