/*
 * Bot store of the app graph, made once per app by SingletonHolder.botStoreProvider, and held by
 * ConversationsFragment and ReportSpamDialogFragmentOld: despite its name, the contact store the
 * pickers read (getContact, through ContactManager).
 */
package app.activity;

public class BotStore {
    // Forward picker part: the contact of a jid, from the contacts table.
    public ContactManager contactManager;

    public BotStore(ContactManager contactManager) {
        this.contactManager = contactManager;
    }

    public NotificationData getContact(ChatItem jid) {
        return contactManager.getContact(jid);
    }
}
