/*
 * Text helpers for descriptions. wrapDescription isolates a name in the reading direction of the
 * current locale, so that it reads right inside a sentence of either direction.
 */
package app.activity;

import androidx.core.text.BidiFormatter;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    public static String wrapDescription(String text) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }

    // Calling shortcut: the format arguments of a string (kotlin arrayOf).
    public static Object[] toArgs(Object... args) {
        return args;
    }

    // Forward picker part.
    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    // Calls picker part.
    public static void putArg(Object[] args, int value, int index) {
        args[index] = value;
    }
}
