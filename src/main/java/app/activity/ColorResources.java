/*
 * Reads the app's colours.
 */
package app.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    private ColorResources() {
    }

    /**
     * Resolves colorRes through ContextCompat, which also works on platform versions whose Context
     * lacks getColor(int).
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
