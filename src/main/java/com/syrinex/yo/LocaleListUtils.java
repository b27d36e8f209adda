/*
 * Reads the device's preferred locales (API 24+).
 */
package com.syrinex.yo;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListUtils {
    private LocaleListUtils() {
    }

    /** The first of the list, or the JVM default when the list is empty. */
    public static Locale getFirstLocale(LocaleList list) {
        if (list == null || list.isEmpty()) {
            return Locale.getDefault();
        }
        return list.get(0);
    }
}
