/*
 * Follows the search screen's reveal (code 35): the search view shows as the reveal starts.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syrinex.search.SearchFragment;

public class SearchFragmentCallback extends AnimatorListenerAdapter {
    private final SearchFragment fragment;
    private final int code;

    public SearchFragmentCallback(SearchFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (code == 35 && fragment.getView() != null) {
            fragment.getView().setVisibility(View.VISIBLE);
        }
    }
}
