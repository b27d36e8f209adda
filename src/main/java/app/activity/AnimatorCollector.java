/*
 * Checks that both of a pair of arguments are present.
 */
package app.activity;

public final class AnimatorCollector {
    private AnimatorCollector() {
    }

    public static void checkNotNull(Object first, Object second) {
        ArgChecks.checkArg(first, 0);
        ArgChecks.checkArg(second, 1);
    }
}
