/*
 * Argument checks of the Kotlin kind: a null argument throws, and equality is null-safe.
 */
package app.activity;

import java.util.Objects;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws when the argument at the given position is null. */
    public static void checkArg(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("argument " + position + " is null");
        }
    }

    public static void checkNonNull(Object value) {
        checkArg(value, 0);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
