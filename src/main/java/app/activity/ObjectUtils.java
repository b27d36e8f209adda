/*
 * Small object helpers: pairOf makes a pair from two ids.
 */
package app.activity;

import kotlin.Pair;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static Pair pairOf(int first, int second) {
        return new Pair(first, second);
    }

    // Settings and profile.
    public static java.lang.ref.WeakReference newWeakReference(Object value) {
        return new java.lang.ref.WeakReference<>(value);
    }
}
