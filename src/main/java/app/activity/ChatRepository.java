/*
 * Chat repository of the app graph, made once per app by SingletonHolder.chatRepositoryProvider,
 * and held by ChatHelper, ConversationsFragment and ReportSpamDialogFragmentOld. The code that
 * uses it is not written yet; the media viewer reads a chat's contact through it (getChat).
 */
package app.activity;

public class ChatRepository {
    public ChatRepository() {
    }

    // Media viewer: a chat's contact, from the contacts set by the app graph.
    public ContactManager contactManager;

    public NotificationData getChat(ChatItem chat) {
        return contactManager.getContact(chat);
    }
}
