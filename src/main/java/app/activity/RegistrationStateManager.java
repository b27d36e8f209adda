/*
 * Stand-in for the registration service: the registration state of the user on this device, kept
 * in the app's main preferences ("registration_state", 0 until registration sets it). State 11
 * means that the account's data has been exported to another device.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class RegistrationStateManager {
    public static final String PREF_STATE = "registration_state";

    public final SharedPreferences prefs;

    public RegistrationStateManager(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public int getState() {
        return prefs.getInt(PREF_STATE, 0);
    }
}
