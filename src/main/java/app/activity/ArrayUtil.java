/*
 * Outlined helper: a string resource formatted with one value put first into the given
 * arguments.
 */
package app.activity;

import android.content.Context;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static String format(Context context, Object first, Object[] args, int stringRes) {
        args[0] = first;
        return context.getString(stringRes, args);
    }
}
