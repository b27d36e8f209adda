/*
 * The business hub's merchant account view model (BusinessHubMerchantAccountViewModelInitializer):
 * the billing stand-in's answer for the user's merchant account (null: none).
 */
package com.syrinex.payments.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;

import app.activity.MessageSender;
import app.activity.ProtocolClient;

public class PaymentMerchantAccountViewModel extends ViewModel {
    public final MutableLiveData<String> account = new MutableLiveData<>();

    public void load(ProtocolClient client, String me) {
        MessageSender.NETWORK.execute(() -> {
            try {
                account.postValue(client.merchantAccount(me));
            } catch (IOException e) {
                // Offline: nothing shown.
            }
        });
    }
}
