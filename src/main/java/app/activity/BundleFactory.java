/*
 * The stable id a pager page's item is cached under: the item's identity.
 */
package app.activity;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static long idOf(Object item) {
        return System.identityHashCode(item);
    }
}
