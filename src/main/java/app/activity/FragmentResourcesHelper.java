/*
 * A fragment as the loaders see it: whether it is attached (added to its activity), so its
 * resources can be read, and those resources.
 */
package app.activity;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

public abstract class FragmentResourcesHelper extends Fragment {
    public boolean isAttached() {
        return isAdded();
    }

    public static Resources resourcesOf(Fragment fragment) {
        return fragment.getResources();
    }
}
