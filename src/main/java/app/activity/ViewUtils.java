/*
 * Outlined helpers: display metrics and an int read as a boolean.
 */
package app.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Any value other than 0 is true. */
    public static boolean toBoolean(int value) {
        return value != 0;
    }

    // Extension flows: whether a message is there and holds text.
    public static boolean hasContent(MessageData message) {
        return message != null && message.text != null && !message.text.isEmpty();
    }

    // Pager: whether a page's view is the object's view.
    public static boolean isSame(Object a, Object b) {
        return a == b;
    }
}
