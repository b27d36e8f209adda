/*
 * Shows a dialog fragment or bottom sheet under its class name as tag, so that the screen can
 * find it again by class (BaseActivity2.findDialogFragment).
 */
package app.activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class BottomSheetShower {
    private BottomSheetShower() {
    }

    public static void show(DialogFragment fragment, FragmentManager manager) {
        fragment.show(manager, fragment.getClass().getName());
    }
}
