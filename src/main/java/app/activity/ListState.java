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
}
