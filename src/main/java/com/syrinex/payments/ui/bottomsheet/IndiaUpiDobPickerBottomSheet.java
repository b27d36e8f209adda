/*
 * The UPI date-of-birth picker sheet: the date confirmed goes to the UPI number settings, shown in
 * the sheet's locale (DobPickerDateFormatter).
 */
package com.syrinex.payments.ui.bottomsheet;

import android.content.Context;

import com.syrinex.payments.ui.compliance.ConfirmDateOfBirthBottomSheetFragment;
import com.syrinex.payments.ui.viewmodel.IndiaUpiNumberSettingsViewModel;

import app.activity.DobPickerDateFormatter;
import app.activity.LocaleHelper;
import app.activity.ViewModelProviderHelper;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IndiaUpiDobPickerBottomSheet extends ConfirmDateOfBirthBottomSheetFragment {
    public LocaleHelper localeHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        localeHelper = new LocaleHelper(context);
        callback = dob -> {
            DateFormat format = (DateFormat) new DobPickerDateFormatter(this).invoke();
            // The date is a day at UTC midnight.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            new ViewModelProviderHelper(requireActivity()).get(IndiaUpiNumberSettingsViewModel.class).dob.setValue(format.format(new Date(dob)));
            dismiss();
        };
    }
}
