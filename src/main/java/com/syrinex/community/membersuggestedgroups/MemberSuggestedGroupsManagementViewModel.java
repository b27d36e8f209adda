/*
 * The view model of the community suggested-groups management screen: the community (groupJid)
 * and its member-suggested groups (suggestions), fetched again when the community changes
 * (GroupEventDispatcher 4) or a contact joins it (ActionDispatcher 8).
 */
package com.syrinex.community.membersuggestedgroups;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.activity.ContactManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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
        viewModel.load();
    }

    public static void updateMembers(MemberSuggestedGroupsManagementViewModel viewModel, java.util.Map<Object, Integer> changes) {
        viewModel.memberChanges.putAll(changes);
    }

    // Member-suggested groups.
    public MemberSuggestedGroupsManager manager;
    public ContactManager contacts;
    public final MutableLiveData<List<String>> suggestions = new MutableLiveData<>();

    /** Fetches the suggestions; they reach suggestions when the fetch completes. */
    public void load() {
        Object rows = manager.fetchSuggestedGroups(groupJid, contacts, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    suggestions.postValue((List<String>) result);
                }
            }
        });
        if (rows != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            suggestions.postValue((List<String>) rows);
        }
    }
}
