/*
 * Search adapter of the popular API businesses list, built from an optional value (always empty
 * from the screen component) and the app's presence store and source.
 */
package app.activity;

import java.util.Optional;

public class SearchAdapter {
    public SearchAdapter(
            Optional messageManager,
            PresenceStore presenceStore,
            PresenceSource presenceSource) {
    }
}
