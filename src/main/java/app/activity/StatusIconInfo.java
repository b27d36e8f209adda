/* A status's icon, label and colour (a colour resource). */
package app.activity;

import android.graphics.drawable.Drawable;

public class StatusIconInfo {
    public final Drawable icon;
    public final String text;
    public final int colorRes;

    public StatusIconInfo(Drawable icon, String text, int colorRes) {
        this.icon = icon;
        this.text = text;
        this.colorRes = colorRes;
    }
}
