/*
 * Outlined helper: the first element of a list.
 */
package app.activity;

import java.util.List;

/**
 * Static helpers only; the private constructor keeps anything from making an instance.
 */
public final class PairDelayUtils {
    private PairDelayUtils() {
    }

    /**
     * An empty list has no element 0, so get(0) throws IndexOutOfBoundsException.
     */
    public static Object first(List list) {
        return list.get(0);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * ContextCompat resolves colorRes against context's theme before the colour is set on view.
     */
    public static void applyColor(android.content.Context context, android.widget.TextView view, int colorRes) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }
}
