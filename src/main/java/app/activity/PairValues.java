/*
 * Outlined helper: the second int of a pair, as a long (an animator's delay or duration).
 */
package app.activity;

import android.util.Pair;

public final class PairValues {
    private PairValues() {
    }

    public static long secondOf(Pair pair) {
        return ((Number) pair.second).longValue();
    }
}
