/*
 * The business hub (Settings → Payments → Business hub): its merchant account, from
 * BusinessHubMerchantAccountViewModelInitializer; the billing stand-in has none.
 */
package com.syrinex.payments.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.R;
import com.syrinex.payments.ui.viewmodel.PaymentMerchantAccountViewModel;

import app.activity.BusinessHubMerchantAccountViewModelInitializer;

public class BusinessHubActivity extends FragmentActivity {
    public PaymentMerchantAccountViewModel merchantAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merchantAccount = (PaymentMerchantAccountViewModel) new BusinessHubMerchantAccountViewModelInitializer(this).invoke();
        TextView account = new TextView(this);
        account.setId(R.id.merchant_account);
        account.setText(R.string.merchant_account_none);
        setContentView(account);
    }
}
