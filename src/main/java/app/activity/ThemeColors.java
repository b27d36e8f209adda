/*
 * Colours of the current theme.
 */
package app.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour for icons (colorControlNormal), grey where the theme has none. */
    public static int getIconColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        try {
            return a.getColor(0, Color.GRAY);
        } finally {
            a.recycle();
        }
    }
}
