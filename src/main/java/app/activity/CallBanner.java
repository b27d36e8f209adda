/*
 * Builds the pairs of resource ids that the resource tables in this package are made of.
 */
package app.activity;

import kotlin.Pair;

public final class CallBanner {
    private CallBanner() {
    }

    public static Pair intPair(int first, int second) {
        return new Pair(first, second);
    }
}
