/*
 * Outlined helpers: a string resource formatted with one value put first into the given
 * arguments; cancelling a pending task (a queued future; null is ignored).
 */
package app.activity;

import android.content.Context;

import java.util.concurrent.Future;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static String format(Context context, Object first, Object[] args, int stringRes) {
        args[0] = first;
        return context.getString(stringRes, args);
    }

    public static void cancel(Future<?> task) {
        if (task != null) {
            task.cancel(false);
        }
    }

    // Settings and profile: members ActionClickListener uses.
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // Account data report.
    public static android.widget.TextView findTextView(android.view.View view, int id) {
        return view.requireViewById(id);
    }

    // Media.
    /** Checks that both values are there. */
    public static void areNotNull(Object first, Object second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }

    // Media.
    /** The base size of a measured (width, height) pair: its width. */
    public static int baseSize(android.util.Pair size) {
        return ((Number) size.first).intValue();
    }

    // Updates tab banners: a flag, false when unset.
    public static boolean getBoolean(android.content.SharedPreferences prefs, String key) {
        return prefs.getBoolean(key, false);
    }

    // Account linking.
    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
