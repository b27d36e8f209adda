/*
 * Outlined helpers: a new, empty intent; a chip icon drawn in a colour (a theme attribute or
 * colour resource); a context's resources.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static Drawable createIcon(Context context, Drawable icon, int color) {
        return ImageTint.tintDrawable(icon, DpUtils.resolveColor(context, color));
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
