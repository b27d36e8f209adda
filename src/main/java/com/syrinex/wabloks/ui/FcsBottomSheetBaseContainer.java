/*
 * Base of the bloks bottom sheets: a bottom sheet whose host activity its callbacks reach
 * (FcsSheetResultCallback shows its confirmations there).
 */
package com.syrinex.wabloks.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FcsBottomSheetBaseContainer extends BottomSheetDialogFragment {
    /** The host activity; null while the sheet is not attached (every app screen is a FragmentActivity). */
    public FragmentActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
