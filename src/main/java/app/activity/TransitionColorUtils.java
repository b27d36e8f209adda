/*
 * Outlined helper: kotlin Collection.isNotEmpty.
 */
package app.activity;

import java.util.Collection;

public final class TransitionColorUtils {
    private TransitionColorUtils() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }

    // View helpers (issue 15): a drawable's bounds.
    public static android.graphics.Rect getBounds(android.graphics.drawable.Drawable drawable) {
        return drawable.getBounds();
    }
}
