/*
 * Plays one contact's statuses; its playback list (adapter) follows the contact (ActionDispatcher 25).
 */
package com.syrinex.status.playback.fragment;

import app.activity.ChatItem;

import app.activity.AnimationUtils;

import android.widget.BaseAdapter;


public class StatusPlaybackContactFragment extends StatusPlaybackFragment {
    public BaseAdapter adapter;

    public void refreshPlayback() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Pager: the contact this page plays, the state it starts in, and its callback.
    public ChatItem jid;
    public int initialState;
    public Object callback;

    public static StatusPlaybackContactFragment newInstance(ChatItem jid, int initialState) {
        StatusPlaybackContactFragment fragment = new StatusPlaybackContactFragment();
        fragment.jid = jid;
        fragment.initialState = initialState;
        fragment.setArguments(AnimationUtils.jidBundle(jid));
        return fragment;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
