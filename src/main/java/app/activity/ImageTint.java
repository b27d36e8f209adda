/*
 * Outlined helper: a mutable copy of a drawable tinted with one colour.
 */
package app.activity;

import android.graphics.drawable.Drawable;

public final class ImageTint {
    private ImageTint() {
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
