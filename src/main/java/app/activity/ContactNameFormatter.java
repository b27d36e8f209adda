/*
 * Contact name formatter of the app graph, made once per app by
 * SingletonHolder.contactNameFormatterProvider, and held by ContactPickerFragment and
 * ConversationsFragment. format gives the name a contact is shown under.
 */
package app.activity;

public class ContactNameFormatter {
    public ContactNameFormatter() {
    }

    /** The contact's saved name, or else the user part of its address (its number); null for none. */
    public String format(NotificationData contact) {
        if (contact == null) {
            return null;
        }
        if (contact.name != null && contact.name.length() > 0) {
            return contact.name;
        }
        return contact.chatJid == null ? null : contact.chatJid.user;
    }
}
