/*
 * The in-app bug report screen. Its view model is made on first use of viewModelLazy and kept for
 * the screen (MediaUriList.getInAppBugReportingViewModel).
 */
package com.syrinex.inappbugreporting;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class InAppBugReportingActivity extends BaseActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(InAppBugReportingViewModel.class));

    public InAppBugReportingActivity() {
    }
}
