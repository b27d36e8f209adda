/*
 * Checks a condition the code relies on.
 */
package app.activity;

public final class Invariants {
    private Invariants() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
