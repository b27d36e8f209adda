/* The avatar features' settings on the device: whether the user dismissed the sticker tray's avatar upsell. */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class AvatarSharedPreferences {
    public final SharedPreferences prefs;

    public AvatarSharedPreferences(Context context) {
        prefs = context.getSharedPreferences("avatar", Context.MODE_PRIVATE);
    }

    public boolean isUpsellDismissed() {
        return prefs.getBoolean("sticker_upsell_dismissed", false);
    }

    public void setUpsellDismissed() {
        prefs.edit().putBoolean("sticker_upsell_dismissed", true).apply();
    }
}
