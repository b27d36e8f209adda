/*
 * Message deleter of the app graph, made once per app by SingletonHolder.messageDeleterProvider,
 * and held by ChatHelper, ConversationsFragment and ReportSpamDialogFragmentOld. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class MessageDeleter {
    public MessageDeleter() {
    }
}
