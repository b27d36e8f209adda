/*
 * The date a report was made, in the locale's medium date format.
 */
package app.activity;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReportDateFormatter {
    private ReportDateFormatter() {
    }

    public static String format(LocaleHelper locale, long timestamp) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(timestamp));
    }
}
