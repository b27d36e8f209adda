/*
 * Opens the system's settings page of an app (where the user grants it full media access).
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppSettingsNavigator {
    private AppSettingsNavigator() {
    }

    public static void openAppSettings(Activity activity, String packageName) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }
}
