/*
 * The view model of a community's members list: the community, where its members come from
 * (repository) and the dispatcher its refresh runs on.
 */
package com.syrinex.community;

import androidx.lifecycle.ViewModel;

import app.activity.ChatItem;
import app.activity.CommunityManager;

import kotlinx.coroutines.CoroutineDispatcher;

public class CommunityMembersViewModel extends ViewModel {
    public CommunityManager repository;
    public ChatItem communityJid;
    public CoroutineDispatcher dispatcher;
}
