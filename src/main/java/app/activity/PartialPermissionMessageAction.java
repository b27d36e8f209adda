/*
 * The partial-permission sheet's "select more" choice: asks the system again for the media
 * permissions, where the user can pick more photos and videos or allow all.
 */
package app.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartialPermissionMessageAction extends Lambda implements Function0 {
    public final FragmentActivity fragmentActivity;

    public PartialPermissionMessageAction(FragmentActivity fragmentActivity, PermissionHandler handler) {
        super(0);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public Object invoke() {
        ActivityCompat.requestPermissions(fragmentActivity, new String[] {Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 1);
        return Unit.INSTANCE;
    }
}
