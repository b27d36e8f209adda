/*
 * Outlined helper: shows a dialog fragment on a fragment manager under a tag.
 */
package app.activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class AnimatorArrayUtil {
    private AnimatorArrayUtil() {
    }

    public static void showDialog(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }
}
