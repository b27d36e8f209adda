/*
 * Kotlin's argument and parameter null checks, by the argument's position: a null value throws
 * NullPointerException, naming its position.
 */
package app.activity;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws when the argument at the given position is null. */
    public static void checkArg(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("argument " + position + " is null");
        }
    }

    /** Kotlin's parameter null check: a null parameter (its position given) throws. */
    public static void checkParameter(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("parameter " + position + " is null");
        }
    }
}
