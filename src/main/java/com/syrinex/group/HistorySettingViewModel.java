/*
 * The view model of a group's history setting (shown on group info), updated on participant
 * changes (ActionDispatcher 21): the setting is open (enabled) only while the user is an admin of
 * the group.
 */
package com.syrinex.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.activity.ChatItem;
import app.activity.GroupStore;

public class HistorySettingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public ChatItem groupJid;
    public GroupStore groupStore;
    public String me;

    /** Reads again whether the user is an admin of the group. */
    public void updateEnabled() {
        enabled.postValue(groupStore.isAdmin(groupJid, me));
    }
}
