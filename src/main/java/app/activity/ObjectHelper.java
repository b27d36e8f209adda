/*
 * Makes plain objects for use as locks.
 */
package app.activity;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static Object newLockObject() {
        return new Object();
    }
}
