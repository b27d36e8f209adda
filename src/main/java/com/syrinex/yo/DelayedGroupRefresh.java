/*
 * Posted to the home toolbar once its menu is built (code 5): the menu can rebuild the toolbar's
 * title view, so the title view is found again (yo.homeActionbarTitle) and the hidden-chat hooks
 * (yo.H2) are attached to it.
 */
package com.syrinex.yo;

import android.view.ViewGroup;
import android.widget.TextView;

public final class DelayedGroupRefresh implements Runnable {
    public final ViewGroup group;
    public final int code;

    public DelayedGroupRefresh(ViewGroup group, int code) {
        this.group = group;
        this.code = code;
    }

    @Override
    public void run() {
        TextView title = HomeUI.findTitleView(group);
        if (title != null) {
            yo.homeActionbarTitle = title;
        }
        yo.H2();
    }
}
