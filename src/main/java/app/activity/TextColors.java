/*
 * Colours text with one of the app's colours.
 */
package app.activity;

import android.content.Context;
import android.widget.TextView;

public final class TextColors {
    private TextColors() {
    }

    public static void setTextColorRes(Context context, TextView view, int colorRes) {
        view.setTextColor(ColorResources.getColor(context, colorRes));
    }
}
