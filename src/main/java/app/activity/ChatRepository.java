/*
 * Chat repository of the app graph, made once per app by SingletonHolder.chatRepositoryProvider,
 * and held by ChatHelper, ConversationsFragment and ReportSpamDialogFragmentOld. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class ChatRepository {
    public ChatRepository() {
    }
}
