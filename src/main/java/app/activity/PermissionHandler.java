/*
 * A gallery's media permission state: whether the user has only partial media access (Android 14:
 * only photos and videos they picked), and whether they chose to grant more (partialGranted).
 */
package app.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionHandler {
    public boolean partialGranted;

    /** True on API 34+ when the user granted only selected media, not all pictures. */
    public static boolean isPartialAccess(Context context) {
        return Build.VERSION.SDK_INT >= 34
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED;
    }
}
