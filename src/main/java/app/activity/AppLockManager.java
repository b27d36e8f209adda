/*
 * The app lock. The lock is on when the user has set it (preference "app_lock_enabled" in the
 * app's main preferences). While it is on, the app must be unlocked (authRequired) when it starts
 * and again each time it comes back from the background: attach watches every screen, and when
 * the last started one stops, except for a recreation, the app has left the foreground. The
 * unlock screen (AppAuthenticationActivity) clears authRequired.
 */
package app.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppLockManager {
    public static final String PREF_LOCK_ENABLED = "app_lock_enabled";

    public final SharedPreferences prefs;
    public boolean authRequired = true;
    private int startedScreens;

    public AppLockManager(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isLockEnabled() {
        return prefs.getBoolean(PREF_LOCK_ENABLED, false);
    }

    public boolean needsAuthentication() {
        return authRequired;
    }

    public void setAuthRequired(boolean required) {
        authRequired = required;
    }

    public void attach(final FragmentActivity screen) {
        screen.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    startedScreens++;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    startedScreens--;
                    if (startedScreens <= 0 && !screen.isChangingConfigurations()) {
                        startedScreens = 0;
                        authRequired = true;
                    }
                }
            }
        });
    }
}
