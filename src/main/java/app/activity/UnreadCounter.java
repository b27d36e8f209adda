/*
 * Unread counter of the app graph, made once per app by SingletonHolder.unreadCounterProvider, and
 * held by ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class UnreadCounter {
    public UnreadCounter() {
    }
}
