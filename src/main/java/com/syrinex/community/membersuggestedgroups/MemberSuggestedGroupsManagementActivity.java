/*
 * The community suggested-groups management screen. Its view model is made on first use of
 * viewModelLazy and kept for the screen
 * (MediaUriList.getMemberSuggestedGroupsManagementViewModel).
 */
package com.syrinex.community.membersuggestedgroups;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class MemberSuggestedGroupsManagementActivity extends BaseActivity {
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(MemberSuggestedGroupsManagementViewModel.class));

    public MemberSuggestedGroupsManagementActivity() {
    }
}
