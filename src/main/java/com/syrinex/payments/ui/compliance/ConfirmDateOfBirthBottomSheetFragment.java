/* Confirms a chosen date of birth and hands it to its callback (ActionClickListener 16). */
package com.syrinex.payments.ui.compliance;

import app.activity.DobCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ConfirmDateOfBirthBottomSheetFragment extends BottomSheetDialogFragment {
    public DobCallback callback;
    public long dob;
    public boolean confirmed;

    public void updateState(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
