/*
 * The toolbar callback of a screen: the activity and the navigation icon the toolbar shows by
 * default.
 */
package app.activity;

import android.app.Activity;

public class ToolbarCallback {
    public ToolbarCallback(Activity activity, int defaultNavigationIconRes) {
    }
}
