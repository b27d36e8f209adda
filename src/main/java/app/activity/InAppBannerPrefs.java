/*
 * Gets the shared preferences stored under the in-app banner name through the supplied provider
 * and keeps them.
 */
package app.activity;

import android.content.SharedPreferences;

public class InAppBannerPrefs {

    public final SharedPreferences prefs;

    public InAppBannerPrefs(SharedPrefsProvider prefsProvider) {
        String str = "com.syrinex.psa.in_app_banner";
        this.prefs = prefsProvider.getPrefs(str);
    }

}
