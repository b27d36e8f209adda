/*
 * Outlined helper: the screen's height in pixels from its display metrics.
 */
package app.activity;

import android.util.DisplayMetrics;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static int heightOf(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }
}
