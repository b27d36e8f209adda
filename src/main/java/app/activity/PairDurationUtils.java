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

    /** How long (ms) a composer waits before it gives up: one minute. */
    public static long timeout() {
        return 60000L;
    }

    public static java.io.File toFile(android.net.Uri uri) {
        return new java.io.File(uri.getPath());
    }

    /** Seconds to ms. */
    public static long toMillis(int seconds) {
        return seconds * 1000L;
    }
}
