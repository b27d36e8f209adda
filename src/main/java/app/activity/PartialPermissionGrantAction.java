/*
 * Handles the grant choice on the partial-permission sheet. It records on the permission handler
 * that partial access was granted, then calls AppSettingsNavigator.openAppSettings with the
 * com.syrinex package name.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartialPermissionGrantAction extends Lambda implements Function0 {

    public final FragmentActivityRef fragmentActivity;
    public final PermissionHandler handler;

    public PartialPermissionGrantAction(FragmentActivityRef fragmentActivityRef, PermissionHandler permissionHandler) {
        super(0);
        this.handler = permissionHandler;
        this.fragmentActivity = fragmentActivityRef;
    }

    @Override
    public final Object invoke() {
        PermissionHandler permissionHandler = this.handler;
        FragmentActivityRef fragmentActivityRef = this.fragmentActivity;
        // The flag is set before the settings navigation, so it stays recorded even if that call
        // throws.
        permissionHandler.partialGranted = true;
        AppSettingsNavigator.openAppSettings(fragmentActivityRef, "com.syrinex");
        return UnitResult.UNIT;
    }
}
