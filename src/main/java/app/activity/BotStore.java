/*
 * The contact store as the app graph's botStoreProvider hands it out (it is the ContactManager):
 * held by ConversationsFragment, ReportSpamDialogFragmentOld and the calling-shortcut dialog, which
 * look contacts up through it.
 */
package app.activity;

public abstract class BotStore {
    /** The contact of a chat, as screens show it. */
    public abstract NotificationData getContact(ChatItem jid);

    // Bot discovery: a bot's contact.
    public NotificationData get(ChatItem jid) {
        return getContact(jid);
    }
}
