/* The user's own name (push name), kept in preferences. */
package app.activity;

import android.content.SharedPreferences;

public class PushNameStore {
    public final SharedPreferences prefs;

    public PushNameStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getPushName() {
        return prefs.getString("push_name", "");
    }

    public void setPushName(String name) {
        prefs.edit().putString("push_name", name).apply();
    }
}
