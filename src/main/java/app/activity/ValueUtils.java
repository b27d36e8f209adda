/*
 * Outlined value helpers: a pair of two ints, and a nullable Boolean read as false when absent.
 */
package app.activity;

import android.util.Pair;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static Pair<Integer, Integer> pairOf(int first, int second) {
        return new Pair<>(first, second);
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
