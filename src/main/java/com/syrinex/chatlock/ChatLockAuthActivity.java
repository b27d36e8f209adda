/*
 * The locked-chat authentication screen. Its view model is made on first use of viewModelLazy and
 * kept for the screen (MediaUriList.getChatLockAuthViewModel).
 */
package com.syrinex.chatlock;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatLockAuthActivity extends BaseActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(ChatLockAuthViewModel.class));

    public ChatLockAuthActivity() {
    }
}
