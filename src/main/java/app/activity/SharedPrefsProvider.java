/*
 * Gives the app's named preference stores (InAppBannerPrefs takes its store through it).
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsProvider {
    public final Context context;

    public SharedPrefsProvider(Context context) {
        this.context = context;
    }

    public SharedPreferences getPrefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
