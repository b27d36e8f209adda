/*
 * Small object helpers of the graph code.
 */
package app.activity;

public final class Utils {
    private Utils() {
    }

    /** A new plain object, used as a lock. */
    public static Object newObject() {
        return new Object();
    }
}
