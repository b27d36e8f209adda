/*
 * Checks whether the app holds a runtime permission: 0 (PERMISSION_GRANTED) when it does, -1 when
 * it does not.
 */
package app.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public int checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
