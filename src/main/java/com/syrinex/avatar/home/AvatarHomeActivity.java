/*
 * The avatar home screen. Its view model is made on first use of viewModelLazy and kept for the
 * screen (MediaUriList.getAvatarHomeViewModel).
 */
package com.syrinex.avatar.home;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseListActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AvatarHomeActivity extends BaseListActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(AvatarHomeViewModel.class));

    public AvatarHomeActivity() {
    }
}
