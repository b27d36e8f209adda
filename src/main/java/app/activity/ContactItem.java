/*
 * A picker row: one contact or chat that can be picked.
 */
package app.activity;

public class ContactItem {
    public final NotificationData contact;

    public ContactItem(NotificationData contact) {
        this.contact = contact;
    }
}
