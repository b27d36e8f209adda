/*
 * Walks contacts by their jids.
 */
package app.activity;

import java.util.Iterator;

public final class ContactIterators {
    private ContactIterators() {
    }

    /** The jid of the next contact. */
    public static ChatItem nextJid(Iterator contacts) {
        return ((NotificationData) contacts.next()).chatJid;
    }
}
