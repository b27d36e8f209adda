/*
 * The business hub (Settings → Payments → Business hub): its merchant account, as the billing
 * stand-in answers it (BusinessHubMerchantAccountViewModelInitializer's view model); it has none.
 */
package com.syrinex.payments.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.R;
import com.syrinex.payments.ui.viewmodel.PaymentMerchantAccountViewModel;

import app.activity.BundleHelper;
import app.activity.BusinessHubMerchantAccountViewModelInitializer;
import app.activity.ChannelScreen;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;

/**
 * Builds its only view, a text view, in code; the text follows the account live data of the view
 * model, so whatever load posts later replaces it.
 */
public class BusinessHubActivity extends FragmentActivity {
    public PaymentMerchantAccountViewModel merchantAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initializer's result is cast, so BusinessHubMerchantAccountViewModelInitializer must
        // return a PaymentMerchantAccountViewModel or this line throws ClassCastException.
        merchantAccount = (PaymentMerchantAccountViewModel) new BusinessHubMerchantAccountViewModelInitializer(this).invoke();
        TextView account = new TextView(this);
        account.setId(R.id.merchant_account);
        // The observer is registered before load is called, so the posted answer reaches the view;
        // a null answer shows the merchant_account_none string instead.
        merchantAccount.account.observe(this, answer -> account.setText(answer != null ? answer : getString(R.string.merchant_account_none)));
        // load asks the protocol client for the merchant account on MessageSender.NETWORK and
        // posts the result; the user id passed is the PREF_ME preference, or null when it is
        // unset.
        merchantAccount.load((ProtocolClient) ChannelScreen.graph(this).protocolClientProvider.get(), BundleHelper.getPreferences(this).getString(ReactionsCache.PREF_ME, null));
        setContentView(account);
    }
}
