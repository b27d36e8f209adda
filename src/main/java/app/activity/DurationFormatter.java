/*
 * A media length (s) as the clock shows it ("0:05", "1:02:03"); a duration in ms likewise, or
 * h:mm:00 without its seconds.
 */
package app.activity;

import android.text.format.DateUtils;

public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(LocaleHelper locale, int seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }

    // Account data report.
    public static String format(LocaleHelper locale, long duration, boolean withSeconds) {
        long seconds = duration / 1000;
        return DateUtils.formatElapsedTime(withSeconds ? seconds : seconds / 60 * 60);
    }
}
