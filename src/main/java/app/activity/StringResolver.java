/*
 * Typed next() of the iterators the pickers walk: contacts and jids.
 */
package app.activity;

import java.util.Iterator;

public final class StringResolver {
    private StringResolver() {
    }

    public static NotificationData nextContact(Iterator iterator) {
        return (NotificationData) iterator.next();
    }

    public static ChatItem nextJid(Iterator iterator) {
        return (ChatItem) iterator.next();
    }
}
