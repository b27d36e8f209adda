/*
 * Kotlin's argument checks (Intrinsics) under the names the files use: a null value throws
 * NullPointerException, naming its position; equality is null-safe.
 */
package app.activity;

import java.util.Objects;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(Object value) {
        checkArg(value, 0);
    }

    public static void checkNotNull(Object value, int index) {
        checkArg(value, index);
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

    // Contact changes (ActionDispatcher): Intrinsics.areEqual.
    public static boolean matches(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    // Groups: Intrinsics.checkNotNullParameter.
    public static void validate(Object value, int position) {
        checkArg(value, position);
    }

    // Media.
    public static void checkExpression(Object value) {
        java.util.Objects.requireNonNull(value);
    }
    // Stickers: Intrinsics.areEqual and checkNotNullParameter under the sticker files' names.
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    // Media.
    /** Kotlin's parameter null check: a null parameter (its position given) throws. */
    public static void checkParameter(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("parameter " + position + " is null");
        }
    }

    // Channels.
    public static void checkParam(Object value, int index) {
        java.util.Objects.requireNonNull(value, "argument " + index);
    }

    public static void checkResultNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    // Account linking: kotlinc's parameter and value null checks.
    public static void checkNotNullParameter(Object value, int position) {
        checkArg(value, position);
    }

    public static void checkValueNotNull(Object value) {
        checkArg(value, 0);
    }
}
