/*
 * Outlined helper: the first int of a pair, as a long (an animator's delay or duration).
 */
package app.activity;

import android.util.Pair;

public final class PairHelper {
    private PairHelper() {
    }

    public static long firstOf(Pair pair) {
        return ((Number) pair.first).longValue();
    }
}
