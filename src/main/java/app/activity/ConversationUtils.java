/*
 * Outlined helpers: an iterator's next media item, and a fragment's context.
 */
package app.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    public static MediaItem nextItem(Iterator iterator) {
        return (MediaItem) iterator.next();
    }

    public static Context getContext(Fragment fragment) {
        return fragment.requireContext();
    }

    // Extension flows: a drawable tinted with the theme's accent colour.
    public static android.graphics.drawable.Drawable getTintedDrawable(Context context, int drawableRes) {
        return ImageTint.tintDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes), ColorResolver.resolveAccent(context));
    }
}
