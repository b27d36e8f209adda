/*
 * Chat list filter of the app graph, made once per app by SingletonHolder.chatListFilterProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ChatListFilter {
    public ChatListFilter() {
    }
}
