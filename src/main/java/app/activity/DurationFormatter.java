/*
 * A media length (s) as the clock shows it ("0:05", "1:02:03").
 */
package app.activity;

import android.text.format.DateUtils;

public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(LocaleHelper locale, int seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
