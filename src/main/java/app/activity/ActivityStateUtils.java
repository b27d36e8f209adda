/*
 * Tells whether a screen is gone, so that nothing is shown on it any more.
 */
package app.activity;

import android.app.Activity;

public final class ActivityStateUtils {
    private ActivityStateUtils() {
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }
}
