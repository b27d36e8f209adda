/* AndroidX ContextCompat.getDrawable under the name the files use. */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables by resource id with ContextCompat.getDrawable, in the given context's theme.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable loadIcon(Context context, int res) {
        return ContextCompat.getDrawable(context, res);
    }

    // Payments.
    public static Drawable getDrawable(Context context, int res) {
        // Forwards to loadIcon, so both names give the same drawable for the same context and id.
        return loadIcon(context, res);
    }
}
