/*
 * Chat store of the app graph, made once per app by SingletonHolder.chatStoreProvider, and held by
 * ChatHelper, ConversationsFragment and ReportSpamDialogFragmentOld. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class ChatStore {
    public ChatStore() {
    }
}
