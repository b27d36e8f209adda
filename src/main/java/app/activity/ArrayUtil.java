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

    // Settings and profile (issue 13): members ActionClickListener uses.
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // Media (issue 10, jobs 1 and 2).
    /** Checks that both values are there. */
    public static void areNotNull(Object first, Object second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }
}
