/*
 * Drawables as the app's locale wants them.
 */
package app.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** The drawable, mirrored when the locale reads right to left. */
    public static Drawable getDrawable(Activity activity, LocaleHelper settings, int id) {
        Drawable drawable = AppCompatResources.getDrawable(activity, id);
        if (drawable != null) {
            DrawableCompat.setAutoMirrored(drawable, settings.isRtl());
        }
        return drawable;
    }
}
