/*
 * Builds the pairs of resource ids that the resource tables in this package are made of.
 */
package app.activity;

public final class CallBanner {
    private CallBanner() {
    }

    public static IconPair intPair(int first, int second) {
        return new IconPair(first, second);
    }
}
