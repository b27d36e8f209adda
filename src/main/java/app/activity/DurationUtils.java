/*
 * A media length in seconds as the player shows it (m:ss).
 */
package app.activity;

import android.text.format.DateUtils;

public final class DurationUtils {
    private DurationUtils() {
    }

    public static String format(long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
