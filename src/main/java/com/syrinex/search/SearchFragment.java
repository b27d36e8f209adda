/*
 * The search screen fragment; its search counts as visible while the fragment is shown. Its
 * results' rows come from adapter; when a chat or contact changes (updateForJid) the rows are
 * bound again, so a row showing it shows it as it is now.
 */
package com.syrinex.search;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import app.activity.ChatItem;
import app.activity.SearchFragmentCallback;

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

    /**
     * Reveals (show) or hides the search in a circle growing from, or shrinking to, the top right
     * corner of the bounds given; callback follows the animation.
     */
    public void animateReveal(SearchFragmentCallback callback, int left, int top, int right, int bottom, boolean show) {
        View view = getView();
        if (view == null) {
            return;
        }
        float radius = (float) Math.hypot(right - left, bottom - top);
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, right - left, 0, show ? 0f : radius, show ? radius : 0f);
        reveal.addListener(callback);
        reveal.start();
    }
}
