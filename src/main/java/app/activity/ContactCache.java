/*
 * Contact cache of the app graph, made once per app by SingletonHolder.contactCacheProvider, and
 * held by ConversationsFragment. The pickers read the contact card being shared (current).
 */
package app.activity;

public class ContactCache {
    public ContactCache() {
    }

    // Forward picker part.
    /** The contact card being shared, null when none. */
    public NotificationData current;

    public NotificationData getCurrent() {
        return current;
    }
}
