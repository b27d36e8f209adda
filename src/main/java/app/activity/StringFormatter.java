/* Formats a string resource with one argument. */
package app.activity;

import android.content.Context;

public final class StringFormatter {
    public static String getString(Context context, String arg, int count, int stringRes) {
        return context.getString(stringRes, arg);
    }
}
