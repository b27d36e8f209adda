/*
 * The business hub's merchant account view model (BusinessHubMerchantAccountViewModelInitializer).
 */
package com.syrinex.payments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class PaymentMerchantAccountViewModel extends ViewModel {
}
