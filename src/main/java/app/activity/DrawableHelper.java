/*
 * Drawables by resource id.
 */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Looks up a drawable by resource id with ContextCompat.getDrawable, in the given context's theme;
 * the private constructor keeps it from being instantiated.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
