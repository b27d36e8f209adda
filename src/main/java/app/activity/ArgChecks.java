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

    // Media (issue 10, jobs 1 and 2).
    public static void checkParam(Object value, int position) {
        java.util.Objects.requireNonNull(value, "argument " + position);
    }

    public static void checkParameter(Object value, int position) {
        java.util.Objects.requireNonNull(value, "argument " + position);
    }

    public static void checkExpression(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
