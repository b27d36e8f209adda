/*
 * Fills a format with a value in the current locale.
 */
package app.activity;

import java.util.Locale;

public final class TextFormatUtils {
    private TextFormatUtils() {
    }

    public static String format(String format, String value) {
        return String.format(Locale.getDefault(), format, value);
    }
}
