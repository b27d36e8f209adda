/* Finds the contact of an address. */
package app.activity;

public class ContactLookup {
    public ContactManager contacts;

    public NotificationData lookup(ChatItem address) {
        return contacts.getContact(address);
    }
}
