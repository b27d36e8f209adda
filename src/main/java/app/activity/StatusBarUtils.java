/*
 * Lays a screen's window out in the reading direction of the app's locale, before the screen's
 * content is set, and colors a screen's status bar.
 */
package app.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void applyStatusBar(Window window, LocaleHelper localeHelper) {
        window.getDecorView().setLayoutDirection(localeHelper.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Colors the activity's status bar. */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
