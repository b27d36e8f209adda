/*
 * Looks up views that must be there; the screen's height in pixels from its display metrics.
 */
package app.activity;

import android.util.DisplayMetrics;
import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view of that id under view; throws if there is none. */
    public static View require(View view, int id) {
        return view.requireViewById(id);
    }

    public static int heightOf(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }
}
