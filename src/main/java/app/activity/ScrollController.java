/*
 * Ties a scrolling root view to its toolbar container, with the extra distance in pixels by which
 * the toolbar collapses (MediaUriList.createScrollController).
 */
package app.activity;

import android.view.View;

public class ScrollController {
    public final View rootView;
    public final View toolbarContainer;
    public final int extraCollapseDistance;

    public ScrollController(View rootView, View toolbarContainer, int extraCollapseDistance) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.extraCollapseDistance = extraCollapseDistance;
    }
}
