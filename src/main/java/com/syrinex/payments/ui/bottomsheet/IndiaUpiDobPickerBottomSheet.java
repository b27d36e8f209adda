/*
 * The UPI date-of-birth picker sheet: its dates are shown in its locale (DobPickerDateFormatter).
 */
package com.syrinex.payments.ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.activity.LocaleHelper;

public class IndiaUpiDobPickerBottomSheet extends BottomSheetDialogFragment {
    public LocaleHelper localeHelper;
}
