/*
 * The app's locale: its strings and its reading direction.
 */
package app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    /** True when the current locale reads right to left. */
    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when layouts are mirrored, as they are for a right-to-left locale. */
    public boolean isMirrored() {
        return isRtl();
    }

    // Calls picker part: a plural string in the app's locale.
    public String getPlural(Object[] args, int pluralRes, long quantity) {
        return context.getResources().getQuantityString(pluralRes, (int) quantity, args);
    }

    // Business lists: the format of a rank ("#%1$s") in the locale.
    public static String getRankFormat(LocaleHelper locale) {
        return locale.getString(com.syrinex.R.string.business_rank_format);
    }

    public static Locale getLocale(LocaleHelper locale) {
        return locale.context.getResources().getConfiguration().getLocales().get(0);
    }

    // Pager and reactions: left-to-right layout; the locale's number format.
    public boolean isLtr() {
        return !isRtl();
    }

    public java.text.NumberFormat getNumberFormat() {
        return java.text.NumberFormat.getInstance(context.getResources().getConfiguration().locale);
    }
}
