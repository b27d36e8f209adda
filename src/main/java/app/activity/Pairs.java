/*
 * Kotlin's `to` for two drawable ids: the pair (first, second).
 */
package app.activity;

import kotlin.Pair;

public final class Pairs {
    private Pairs() {
    }

    public static Pair of(int first, int second) {
        return new Pair(first, second);
    }
}
