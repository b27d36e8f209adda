/*
 * A named preferences store of the app (Context.getSharedPreferences, private).
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory {
    private SharedPreferencesFactory() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
