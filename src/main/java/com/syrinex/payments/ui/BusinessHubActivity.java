/*
 * The business hub: its merchant account view model comes through
 * BusinessHubMerchantAccountViewModelInitializer.
 */
package com.syrinex.payments.ui;

import androidx.fragment.app.FragmentActivity;

public class BusinessHubActivity extends FragmentActivity {
}
