/*
 * The list state that screens and refreshable lists hold (listState), filled by the MediaUriList
 * injectors.
 */
package app.activity;

public class ListState {
    public ListState() {
    }

    // Calling shortcut: the name a contact is shown under (its number when unsaved).
    public static String formatName(ListState state, NotificationData contact) {
        return contact.name != null ? contact.name : contact.chatJid.getRawString();
    }

    // Forward picker part: names and visibility of picker contacts.
    /** The saved name, else the number. */
    public String getDisplayName(NotificationData contact) {
        return formatName(this, contact);
    }

    /** Whether a contact may be listed: it exists and is not blocked. */
    public boolean isVisible(NotificationData contact, java.util.Collection selected, boolean withChats) {
        return contact != null && !contact.blocked && (!withChats || contact.chatRecord != null);
    }
}
