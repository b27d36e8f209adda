/*
 * Kotlin's `to` for two boxed values: the pair (first, second).
 */
package app.activity;

import kotlin.Pair;

public final class BoxedPairs {
    private BoxedPairs() {
    }

    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }
}
