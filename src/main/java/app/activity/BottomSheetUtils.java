/*
 * Outlined helper: the intent that restarts the app, opening its launcher screen in a fresh task
 * (the current task is cleared).
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    /** The app only asks for kind 1, a restart into the launcher screen. */
    public static Intent createRestartIntent(Context context, int kind) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Intent.makeRestartActivityTask(launch.getComponent());
    }
}
