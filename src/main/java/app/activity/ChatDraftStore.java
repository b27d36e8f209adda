/*
 * Chat draft store of the app graph, made once per app by SingletonHolder.chatDraftStoreProvider,
 * and held by ChatHelper and ConversationsFragment. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class ChatDraftStore {
    public ChatDraftStore() {
    }
}
