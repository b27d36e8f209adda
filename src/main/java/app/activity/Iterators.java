/*
 * The next message of an iteration over messages.
 */
package app.activity;

import java.util.Iterator;

public final class Iterators {
    private Iterators() {
    }

    public static MessageData next(Iterator<?> iterator) {
        return (MessageData) iterator.next();
    }
}
