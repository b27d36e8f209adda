/*
 * Conversations counters of the app graph, made once per app by
 * SingletonHolder.conversationsCountersProvider, and held by ConversationsFragment and
 * GroupChatLauncher. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ConversationsCounters {
    public ConversationsCounters() {
    }
}
