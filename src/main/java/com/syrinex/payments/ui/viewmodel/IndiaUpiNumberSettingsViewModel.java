/*
 * The UPI number settings' view model (held by IndiaUpiNumberSettingsHolder): the date of birth
 * chosen on IndiaUpiDobPickerBottomSheet, as shown.
 */
package com.syrinex.payments.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class IndiaUpiNumberSettingsViewModel extends ViewModel {
    public final MutableLiveData<String> dob = new MutableLiveData<>();
}
