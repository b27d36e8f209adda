/*
 * A colour resource's value (ContextCompat.getColor).
 */
package app.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Same ContextCompat lookup as ColorResources.getColor.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    // Account data report.
    public static int resolveColor(Context context, int colorRes) {
        // Identical to getColor; an unknown colorRes makes ContextCompat throw
        // Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }
}
