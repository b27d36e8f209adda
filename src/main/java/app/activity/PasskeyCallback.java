/* Keeps a created passkey (PasskeyCreateEducationScreen.PREF_PASSKEY) and ends the passkey education screen. */
package app.activity;

import com.syrinex.passkey.PasskeyCreateEducationScreen;

public class PasskeyCallback {
    public final PasskeyCreateEducationScreen screen;

    public PasskeyCallback(PasskeyCreateEducationScreen screen) {
        this.screen = screen;
    }

    public void onCreated(String passkey) {
        screen.meManager.prefs.edit().putString(PasskeyCreateEducationScreen.PREF_PASSKEY, passkey).apply();
        screen.runOnUiThread(screen::finish);
    }
}
