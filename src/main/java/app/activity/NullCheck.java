/*
 * Throws when a value that must be present is null.
 */
package app.activity;

public final class NullCheck {
    private NullCheck() {
    }

    public static void check(Object value) {
        ArgChecks.checkArg(value, 0);
    }
}
