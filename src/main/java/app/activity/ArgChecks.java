/*
 * Kotlin's null checks (Intrinsics.checkNotNull) under the names the files use: a null value
 * throws NullPointerException; the int names the checked value's position and is not used.
 */
package app.activity;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, int index) {
        checkNotNull(value);
    }
}
