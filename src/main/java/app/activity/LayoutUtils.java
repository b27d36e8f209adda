/*
 * Outlined helper: whether a view went through a layout since it was last attached.
 */
package app.activity;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
