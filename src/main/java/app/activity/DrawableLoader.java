/*
 * Loads a drawable resource with the context's theme, or from resources with a given theme
 * (ResourcesCompat.getDrawable; the theme may be null).
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable with resource id id, or null when there is no such drawable. */
    public static Drawable getDrawable(Context context, int id) {
        if (context == null || id == 0 || id == -1) {
            return null;
        }
        try {
            return context.getResources().getDrawable(id, context.getTheme());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Drawable load(Resources.Theme theme, Resources resources, int id) {
        return resources.getDrawable(id, theme);
    }

    // Account linking: a drawable resource in the context's theme.
    public static Drawable loadDrawable(Context context, int id) {
        return getDrawable(context, id);
    }
}
