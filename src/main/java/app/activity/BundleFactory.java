/*
 * bundleOf() under the name the files use: a new empty Bundle.
 */
package app.activity;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create() {
        return new Bundle();
    }

    // Pager: the stable id a page's item is cached under (the item's identity).
    public static long idOf(Object item) {
        return System.identityHashCode(item);
    }
}
