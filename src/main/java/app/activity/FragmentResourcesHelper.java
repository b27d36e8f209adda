/*
 * Outlined helper: a fragment's resources (Fragment.getResources).
 */
package app.activity;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

public final class FragmentResourcesHelper {
    private FragmentResourcesHelper() {
    }

    public static Resources getResources(Fragment fragment) {
        return fragment.getResources();
    }
}
