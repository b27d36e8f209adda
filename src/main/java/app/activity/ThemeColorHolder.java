/*
 * Looks up one fixed color resource through the given context once and stores it in a field that
 * can be changed later.
 */
package app.activity;

import android.content.Context;

import com.syrinex.R;

public class ThemeColorHolder {
    public int color;

    public ThemeColorHolder(Context context) {
        color = ColorUtils.getColor(context, R.color.color01cf);
    }
}
