/*
 * An optional value (Guava's Optional under the name the graph's files use): empty() holds
 * nothing, of(value) holds a value that must not be null. The screen component stores these on
 * fragments for features that may be missing from the app graph.
 */
package app.activity;

public final class MessageManager {
    private static final MessageManager EMPTY = new MessageManager(null);

    /** The value held, or null when this is empty. */
    public final Object value;

    private MessageManager(Object value) {
        this.value = value;
    }

    public static MessageManager empty() {
        return EMPTY;
    }

    public static MessageManager of(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new MessageManager(value);
    }
}
