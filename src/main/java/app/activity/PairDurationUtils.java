/*
 * Outlined helper: reads one of the app's string resources by its name.
 */
package app.activity;

import android.content.Context;

public final class PairDurationUtils {
    private PairDurationUtils() {
    }

    public static String readString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
