/*
 * The number formatter that RegisterPhone holds as a lazy value (numberFormatter).
 */
package app.activity;

public class NumberFormatter {
    public NumberFormatter() {
    }

    // Account data report: a file size (kind 1) in the locale's units.
    public static String format(LocaleHelper locale, int kind, long bytes) {
        return android.text.format.Formatter.formatFileSize(locale.context, bytes);
    }
}
