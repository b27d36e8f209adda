/*
 * Outlined helper: a colour resource's value in the context's theme.
 */
package app.activity;

import android.content.Context;

public final class PhoneFormatUtils {
    private PhoneFormatUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
