/*
 * Outlined resource helpers: a theme colour attribute resolved, with a colour resource in its
 * place when the theme does not set it; a dimension in pixels, read through a view's resources.
 */
package app.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int resolveColor(Context themed, Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (themed.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(fallbackColorRes);
    }

    public static int getDimensionPixelSize(View view, int id) {
        return view.getResources().getDimensionPixelSize(id);
    }
}
