/*
 * Conversations row binder of the app graph, made once per app by
 * SingletonHolder.rowBinderProvider, and held by ConversationsFragment. The code that uses it is
 * not written yet, so it has no members.
 */
package app.activity;

public class ConversationsRowBinder {
    public ConversationsRowBinder() {
    }
}
