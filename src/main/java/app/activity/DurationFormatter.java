/*
 * A duration in ms as elapsed time (h:mm:ss, or h:mm:00 without seconds).
 */
package app.activity;

import android.text.format.DateUtils;

public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(LocaleHelper locale, long duration, boolean withSeconds) {
        long seconds = duration / 1000;
        return DateUtils.formatElapsedTime(withSeconds ? seconds : seconds / 60 * 60);
    }
}
