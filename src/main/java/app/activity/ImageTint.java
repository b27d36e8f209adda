/*
 * Tints images: a mutable copy of a drawable tinted with one colour, or an image view.
 */
package app.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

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

    /** Tints the image with the colour (a colour value, as the context's theme gave it). */
    public static void apply(Context context, ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    // Account data report.
    public static void apply(ImageView imageView, int color) {
        apply(imageView.getContext(), imageView, color);
    }

    // Media.
    /** Shows a drawable tinted with a colour. */
    public static void setTintedImage(Context context, ImageView view, int drawableRes, int colorRes) {
        view.setImageDrawable(tintDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes).mutate(), androidx.core.content.ContextCompat.getColor(context, colorRes)));
    }

    // Payments: an image from its address, else its drawable.
    public static Drawable tint(Drawable drawable, int color) {
        return tintDrawable(drawable, color);
    }

    public static void tintImageView(Context context, ImageView view, int colorRes) {
        apply(context, view, androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    public static void setTintedImage(Context context, ImageView view, String uri, int drawableRes) {
        if (uri != null) {
            view.setImageURI(android.net.Uri.parse(uri));
        } else {
            view.setImageResource(drawableRes);
        }
    }
}
