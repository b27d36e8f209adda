/* Android version checks. */
package app.activity;

import android.os.Build;

/**
 * Compares the running device's API level with fixed thresholds: 33 for Android 13, 29 for Q and
 * 26 for Oreo. Each check is also true on every later release.
 */
public class BuildUtils {
    public static boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
