/*
 * Outlined helpers: a new, empty intent; a chip icon drawn in a colour (a theme attribute or
 * colour resource).
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static Drawable createIcon(Context context, Drawable icon, int color) {
        return ImageTint.tintDrawable(icon, DpUtils.resolveColor(context, color));
    }
}
