/*
 * The Pix key setting's view model: repository holds the setting's state (BrazilPixKeyResetAction
 * sets it back to 2, the start).
 */
package com.syrinex.payments.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import app.activity.BotCache;

public class BrazilPixKeySettingViewModel extends ViewModel {
    public final BotCache repository = new BotCache();
}
