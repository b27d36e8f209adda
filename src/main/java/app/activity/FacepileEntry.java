/*
 * A person in a facepile or a people list: the saved contact, else just the name (number).
 */
package app.activity;

public final class FacepileEntry {
    public final NotificationData contact;
    public final String name;

    public FacepileEntry(NotificationData contact, String name) {
        this.contact = contact;
        this.name = name;
    }
}
