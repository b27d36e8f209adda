/*
 * Formats a phone number for display in the country of the current locale; a number it cannot
 * format (or null) comes back unchanged.
 */
package app.activity;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

public final class ChangeNumberHelper {
    private ChangeNumberHelper() {
    }

    public static String format(String number) {
        if (number == null) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }
}
