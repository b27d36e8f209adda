/* Intents that open system settings screens or carry a message key. */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Starts system settings screens, either the app's notification page or a package's details page,
 * and tags intents with a "key" extra.
 */
public class ActivityNavigator {
    public static void openNotificationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }

    public static void openAppNotificationSettings(Activity activity, String packageName) {
        // The "package:" URI selects whose details page opens.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    public static void addKey(Intent intent, Object key) {
        // String.valueOf stores key 42 as "42" and a null key as "null".
        intent.putExtra("key", String.valueOf(key));
    }
}
