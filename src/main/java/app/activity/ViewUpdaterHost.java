/*
 * A view and the updater to apply to it on layout while the view is visible.
 */
package app.activity;

import android.view.View;

public class ViewUpdaterHost {
    public View targetView;
    public ViewUpdater viewUpdater;
}
