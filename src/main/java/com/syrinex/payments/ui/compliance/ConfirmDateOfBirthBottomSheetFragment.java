/*
 * Confirms a chosen date of birth (Settings → Date of birth): a date picker, and confirm
 * (ActionClickListener 16) hands the chosen date (dob, ms at UTC midnight) to its callback.
 */
package com.syrinex.payments.ui.compliance;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import app.activity.ActionClickListener;
import app.activity.DobCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Base sheet: a subclass sets callback, and dob holds the picked day as epoch milliseconds at UTC
 * midnight.
 */
public class ConfirmDateOfBirthBottomSheetFragment extends BottomSheetDialogFragment {
    public DobCallback callback;
    public long dob;
    public boolean confirmed;

    public void updateState(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker picker = new DatePicker(requireContext());
        picker.setId(R.id.dob_picker);
        // The picker opens on 1 January 2000 (months count from zero, so 0 is January), and every
        // change recomputes dob.
        picker.init(2000, 0, 1, (view, year, month, day) -> dob = utcDay(year, month, day));
        // Sets dob to the day the picker first shows, so a confirm with no change hands over 1
        // January 2000.
        dob = utcDay(2000, 0, 1);
        content.addView(picker);
        Button confirm = new Button(requireContext());
        confirm.setId(R.id.dob_confirm);
        confirm.setText(R.string.dob_confirm);
        // A confirm tap goes to ActionClickListener with this fragment and code 16.
        confirm.setOnClickListener(new ActionClickListener(this, 16));
        content.addView(confirm);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * clear() resets every field, including hour and milliseconds, before the date is set, so the
     * result is exactly midnight UTC; for example (2000, 0, 1) gives 946684800000.
     */
    private static long utcDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }
}
