/*
 * Kotlin's `to` for two boxed values: the pair (first, second).
 */
package app.activity;

public final class BoxedPairs {
    private BoxedPairs() {
    }

    public static IconPair pairOf(Object first, Object second) {
        return new IconPair(first, second);
    }
}
