/*
 * Outlined helper: the activity a fragment is shown in.
 */
package app.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static FragmentActivity hostOf(Fragment fragment) {
        return fragment.getActivity();
    }
}
