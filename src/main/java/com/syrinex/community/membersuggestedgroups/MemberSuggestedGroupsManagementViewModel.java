/*
 * The view model of the community suggested-groups management screen.
 */
package com.syrinex.community.membersuggestedgroups;

import androidx.lifecycle.ViewModel;

public class MemberSuggestedGroupsManagementViewModel extends ViewModel {
    public MemberSuggestedGroupsManagementViewModel() {
    }

    /** The community group whose participants this view model follows. */
    public app.activity.ChatJid groupJid;
}
