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

    // Groups (GroupEventDispatcher 4): the community's groups changed (groupsVersion counts the
    // reloads asked for), and its members' changes (jid to 2 removed, 3 demoted, 4 promoted).
    public int groupsVersion;
    public final java.util.Map<Object, Integer> memberChanges = new java.util.LinkedHashMap<>();

    public static void updateGroups(MemberSuggestedGroupsManagementViewModel viewModel) {
        viewModel.groupsVersion++;
    }

    public static void updateMembers(MemberSuggestedGroupsManagementViewModel viewModel, java.util.Map<Object, Integer> changes) {
        viewModel.memberChanges.putAll(changes);
    }
}
