/*
 * Outlined helper: an alert dialog builder in a dialog fragment's context.
 */
package app.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class DialogBuilders {
    private DialogBuilders() {
    }

    public static AlertDialogBuilder create(Fragment fragment) {
        return new AlertDialogBuilder(fragment.requireContext());
    }

    // Extension flows.
    public static DialogBuilder forActivity(FragmentActivity activity) {
        return new DialogBuilder(activity);
    }
}
