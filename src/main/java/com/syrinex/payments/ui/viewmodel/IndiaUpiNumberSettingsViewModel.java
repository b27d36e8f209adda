/*
 * The UPI number settings' view model (held by IndiaUpiNumberSettingsHolder).
 */
package com.syrinex.payments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class IndiaUpiNumberSettingsViewModel extends ViewModel {
}
