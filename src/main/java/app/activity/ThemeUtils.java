/*
 * Reads colors from the current theme.
 */
package app.activity;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The color the theme gives attr, or the color resource fallbackColorRes when it gives none. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }

    // Account data report.
    /** The colour resource the theme gives attr, or fallbackColorRes when it gives none. */
    public static int getAttrColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, false) && value.type == TypedValue.TYPE_REFERENCE && value.data != 0 ? value.data : fallbackColorRes;
    }

    // Media.
    /** Whether the context shows the night (dark) theme. */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** The colour resource the theme gives attr, or fallbackColorRes when it gives none. */
    public static int getThemeColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0 ? value.resourceId : fallbackColorRes;
    }
}
