/*
 * Outlined helper: a dimension resource in pixels, read through a view's resources.
 */
package app.activity;

import android.view.View;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getDimensionPixelSize(View view, int id) {
        return view.getResources().getDimensionPixelSize(id);
    }
}
