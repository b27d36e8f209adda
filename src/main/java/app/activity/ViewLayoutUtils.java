/*
 * Layout helpers for views.
 */
package app.activity;

import android.view.View;

public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /** Sets padding by start and end, which the view mirrors itself for right-to-left text. */
    public static void setPaddingRelative(View view, LocaleHelper localeHelper, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
