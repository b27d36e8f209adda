/*
 * Joins items into one line in the user's language ("a, b and c"), or with commas only when
 * conjunction is false.
 */
package app.activity;

import android.content.Context;

import java.util.List;

public final class ListFormatter {
    private ListFormatter() {
    }

    public static String formatList(Context context, List list, boolean conjunction) {
        if (!conjunction) {
            return android.text.TextUtils.join(", ", list);
        }
        return android.icu.text.ListFormatter.getInstance(context.getResources().getConfiguration().getLocales().get(0)).format(list);
    }
}
