/*
 * The list state that screens and refreshable lists hold (listState), filled by the MediaUriList
 * injectors.
 */
package app.activity;

public class ListState {
    public ListState() {
    }

    // Calling shortcut: the name a contact is shown under (its number when unsaved).
    public static String formatName(ListState state, NotificationData contact) {
        return contact.name != null ? contact.name : contact.chatJid.getRawString();
    }

    // Forward picker part: names and visibility of picker contacts.
    /** The saved name, else the number. */
    public String getDisplayName(NotificationData contact) {
        return formatName(this, contact);
    }

    /** Whether a contact may be listed: it exists and is not blocked. */
    public boolean isVisible(NotificationData contact, java.util.Collection selected, boolean withChats) {
        return contact != null && !contact.blocked && (!withChats || contact.chatRecord != null);
    }

    // Reactions/message info: a list's items, diffed against the previous list on submitList and the
    // changes reported to the callback (AsyncListDiffer, synchronous).
    public java.util.List items = java.util.Collections.emptyList();
    private DiffConfig config;
    private androidx.recyclerview.widget.ListUpdateCallback updateCallback;

    public ListState(DiffConfig config, androidx.recyclerview.widget.ListUpdateCallback updateCallback) {
        this.config = config;
        this.updateCallback = updateCallback;
    }

    public void submitList(final java.util.List newItems) {
        final java.util.List oldItems = items;
        androidx.recyclerview.widget.DiffUtil.DiffResult result = androidx.recyclerview.widget.DiffUtil.calculateDiff(new androidx.recyclerview.widget.DiffUtil.Callback() {
            public int getOldListSize() {
                return oldItems.size();
            }

            public int getNewListSize() {
                return newItems.size();
            }

            public boolean areItemsTheSame(int o, int n) {
                return config.itemCallback.areItemsTheSame(oldItems.get(o), newItems.get(n));
            }

            public boolean areContentsTheSame(int o, int n) {
                return config.itemCallback.areContentsTheSame(oldItems.get(o), newItems.get(n));
            }
        });
        items = new java.util.ArrayList(newItems);
        result.dispatchUpdatesTo(updateCallback);
    }
}
