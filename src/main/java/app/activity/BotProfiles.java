/*
 * The bots' contacts, as the discovery list checks them: a saved bot has one profile file
 * (state 1); an unknown one is null.
 */
package app.activity;

public final class BotProfiles {
    private final ContactManager contacts;

    public BotProfiles(ContactManager contacts) {
        this.contacts = contacts;
    }

    public NotificationData get(ChatItem jid) {
        NotificationData contact = contacts.getContact(jid);
        if (contact.name == null) {
            return null;
        }
        contact.state = 1;
        return contact;
    }
}
