/*
 * Outlined helper: a view's child by id.
 */
package app.activity;

import android.view.View;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }
}
