/*
 * Outlined helper: kotlin Collection.isNotEmpty.
 */
package app.activity;

import android.content.Intent;
import java.util.Collection;

public final class TransitionColorUtils {
    private TransitionColorUtils() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }

    // Settings and profile (issue 13): members ActionClickListener uses.
    public static void putColors(Intent intent, float radius, int statusBarColor, int startColor, int navigationBarColor) {
        intent.putExtra("status_bar_color", statusBarColor).putExtra("navigation_bar_color", navigationBarColor);
    }

    // View helpers (issue 15): a drawable's bounds.
    public static android.graphics.Rect getBounds(android.graphics.drawable.Drawable drawable) {
        return drawable.getBounds();
    }

    // Media (issue 10, jobs 1 and 2).
    public static android.view.ViewGroup findViewGroup(android.view.View root, int id) {
        return root.requireViewById(id);
    }

    public static android.widget.ImageView findImageView(android.view.View root, int id) {
        return root.requireViewById(id);
    }

    // Reactions: a differ configuration from an item comparison.
    public static DiffConfig createConfig(ListMapperDiff diffCallback) {
        return new DiffConfig(diffCallback);
    }
}
