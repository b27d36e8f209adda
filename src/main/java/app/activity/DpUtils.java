/*
 * Outlined helpers: dp converted to pixels, and a colour from a theme attribute or a colour
 * resource.
 */
package app.activity;

import android.content.Context;
import android.util.TypedValue;

public final class DpUtils {
    private DpUtils() {
    }

    public static float dp(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The colour a theme attribute resolves to; a colour resource id is read directly. */
    public static int resolveColor(Context context, int attrOrColor) {
        if ("attr".equals(context.getResources().getResourceTypeName(attrOrColor))) {
            return DimenUtils.resolveColor(context, context, attrOrColor, 0);
        }
        return context.getColor(attrOrColor);
    }
}
