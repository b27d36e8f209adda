package com.syrinex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app's process as a device does. The first start of a fresh install ends in the app's
 * own restart (yo.rebootYo, which calls Runtime.exit): on a device the process dies there and the
 * next launch starts a new one over the same files. ExitTrap turns that exit into a ProcessExit,
 * and the application is then created once more over the same app data, as that next launch.
 * The test classes use @LazyApplication (see package-info), so that the application is made
 * here, not before the test.
 */
public final class DeviceProcess {
    /** How many times the app ended its process in this test. */
    public static int exits;
    /** The launch that the app's restart started before it ended its process, if it restarted. */
    public static Intent relaunch;

    private DeviceProcess() {
    }

    /** The running application, after the process restarts the app asks for (at most 3). */
    public static Application start() {
        exits = 0;
        // A new process has no home screen yet (the sandbox keeps the app's statics between tests).
        com.syrinex.yo.yo.Homeac = null;
        for (int attempt = 0; ; attempt++) {
            try {
                Application app = RuntimeEnvironment.getApplication();
                // That launch is this start, so no screen sees it among its own starts.
                relaunch = exits > 0 ? Shadows.shadowOf(app).getNextStartedActivity() : null;
                if (relaunch != null) {
                    // Robolectric lists the same start among the starts for a result too.
                    Shadows.shadowOf(app).getNextStartedActivityForResult();
                }
                return app;
            } catch (RuntimeException | Error e) {
                if (!ExitTrap.isExit(e) || attempt >= 3) {
                    throw e;
                }
                exits++;
            }
        }
    }

    /**
     * Starts the app and opens the screen of the manifest's launcher intent, as a launcher does; a
     * launcher entry that opens another screen and closes (Main) gives that screen.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = start();
        ActivityController<? extends Activity> entry = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = Shadows.shadowOf(entry.get()).getNextStartedActivity();
        // Robolectric lists the same start among the starts for a result too.
        Shadows.shadowOf(entry.get()).getNextStartedActivityForResult();
        return entry.get().isFinishing() && next != null ? open(next) : entry;
    }

    /** Opens the screen an intent names. */
    public static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
