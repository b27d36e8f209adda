/* The user's own about text, kept in preferences. */
package app.activity;

import android.content.SharedPreferences;

public class AboutStore {
    public final SharedPreferences prefs;

    public AboutStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getAbout() {
        return prefs.getString("about", "");
    }
}
