/*
 * Outlined helper: an alert dialog builder in a dialog fragment's context.
 */
package app.activity;

import androidx.fragment.app.Fragment;

public final class DialogBuilders {
    private DialogBuilders() {
    }

    public static AlertDialogBuilder create(Fragment fragment) {
        return new AlertDialogBuilder(fragment.requireContext());
    }

    // Extension flows.
    public static DialogBuilder forActivity(FragmentActivityRef activity) {
        return new DialogBuilder(activity);
    }
}
