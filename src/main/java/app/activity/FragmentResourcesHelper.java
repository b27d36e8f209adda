/*
 * A fragment as the loaders see it: whether it is attached (added to its activity), so its
 * resources can be read, and those resources (under both names the code uses).
 */
package app.activity;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

public abstract class FragmentResourcesHelper extends Fragment {
    public boolean isAttached() {
        return isAdded();
    }

    public static Resources getResources(Fragment fragment) {
        return fragment.getResources();
    }

    public static Resources resourcesOf(Fragment fragment) {
        return getResources(fragment);
    }
}
