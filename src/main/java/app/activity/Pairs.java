/*
 * Kotlin's `to` for two drawable ids: the pair (first, second).
 */
package app.activity;

public final class Pairs {
    private Pairs() {
    }

    public static IconPair of(int first, int second) {
        return new IconPair(first, second);
    }
}
