/*
 * Tints image views.
 */
package app.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ImageTint {
    private ImageTint() {
    }

    /** Tints the image with the colour (a colour value, as the context's theme gave it). */
    public static void apply(Context context, ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
