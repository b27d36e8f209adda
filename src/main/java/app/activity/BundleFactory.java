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
}
