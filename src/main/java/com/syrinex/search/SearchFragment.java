/*
 * The search screen fragment; its search counts as visible while the fragment is shown. Its
 * results' rows come from adapter; when a chat or contact changes (updateForJid) the rows are
 * bound again, so a row showing it shows it as it is now.
 */
package com.syrinex.search;

import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import app.activity.ChatItem;

public class SearchFragment extends Fragment {
    public BaseAdapter adapter;

    public SearchFragment() {
    }

    public static void updateForJid(ChatItem jid, SearchFragment fragment) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public boolean isSearchVisible() {
        return isVisible();
    }
}
