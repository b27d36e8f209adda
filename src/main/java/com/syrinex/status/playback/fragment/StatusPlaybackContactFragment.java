/*
 * Plays one contact's statuses; its playback list (adapter) follows the contact (ActionDispatcher 25).
 */
package com.syrinex.status.playback.fragment;

import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

public class StatusPlaybackContactFragment extends Fragment {
    public BaseAdapter adapter;

    public void refreshPlayback() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
