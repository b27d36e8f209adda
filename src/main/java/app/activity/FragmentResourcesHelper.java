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

    // Add participants: the fragment result API (fragment 1.3) that this build's fragment 1.1
    // lacks. The result goes to the parent fragment, else to the activity, that takes results.
    public FragmentResultOwner getParentFragmentManager() {
        return (FragmentResultOwner) (getParentFragment() != null ? getParentFragment() : requireActivity());
    }
}
