/*
 * Handles the grant choice on the partial-permission sheet. It records on the permission handler
 * that partial access was granted, then calls AppSettingsNavigator.openAppSettings with the
 * com.syrinex package name.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartialPermissionGrantAction extends Lambda implements Function0 {

    public final FragmentActivity fragmentActivity;
    public final PermissionHandler handler;

    public PartialPermissionGrantAction(FragmentActivity fragmentActivityRef, PermissionHandler permissionHandler) {
        super(0);
        this.handler = permissionHandler;
        this.fragmentActivity = fragmentActivityRef;
    }

    @Override
    public final Object invoke() {
        PermissionHandler permissionHandler = this.handler;
        FragmentActivity fragmentActivityRef = this.fragmentActivity;
        // The flag is set before the settings navigation, so it stays recorded even if that call
        // throws.
        permissionHandler.partialGranted = true;
        AppSettingsNavigator.openAppSettings(fragmentActivityRef, "com.syrinex");
        return Unit.INSTANCE;
    }
}
