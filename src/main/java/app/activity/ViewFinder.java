/*
 * Outlined helper: layout params that fill the parent.
 */
package app.activity;

import android.view.ViewGroup;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static ViewGroup.LayoutParams createParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
