/* Ends the passkey education screen once a passkey is created. */
package app.activity;

import com.syrinex.passkey.PasskeyCreateEducationScreen;

public class PasskeyCallback {
    public final PasskeyCreateEducationScreen screen;

    public PasskeyCallback(PasskeyCreateEducationScreen screen) {
        this.screen = screen;
    }

    public void onCreated(String passkey) {
        screen.finish();
    }
}
