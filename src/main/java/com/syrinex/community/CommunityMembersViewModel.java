/*
 * The view model of a community's members list: the community, where its members come from
 * (repository), the dispatcher its refresh runs on, and the members by their shown names
 * (members), read again by refresh (ActionDispatcher 5, when one of them changes).
 */
package com.syrinex.community;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.activity.ChatItem;
import app.activity.CommunityManager;
import app.activity.ContactManager;
import app.activity.ListState;

import kotlinx.coroutines.CoroutineDispatcher;

public class CommunityMembersViewModel extends ViewModel {
    public CommunityManager repository;
    public ChatItem communityJid;
    public CoroutineDispatcher dispatcher;
    public ContactManager contacts;
    public final MutableLiveData<List<String>> members = new MutableLiveData<>();

    public void refresh() {
        List<String> names = new ArrayList<>();
        for (ChatItem member : repository.getMembers(communityJid)) {
            names.add(ListState.formatName(null, contacts.getContact(member)));
        }
        members.postValue(names);
    }
}
