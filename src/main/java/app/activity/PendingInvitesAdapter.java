/*
 * Adapter of the group pending invites list, built from the same values as
 * MembershipRequestsAdapter (createPendingInvitesAdapter).
 */
package app.activity;

import android.content.Context;

public class PendingInvitesAdapter {
    public final Context context;
    public final DialogManager dialogManager;
    public final ListState listState;
    public final ViewModeHelper viewModeHelper;
    public final SystemServices systemServices;
    public final DeviceServices deviceServices;
    public final LocaleHelper localeHelper;
    public final AbProps abProps;
    public final ContactPhotoLoader contactPhotoLoader;

    public PendingInvitesAdapter(
            Context context,
            DialogManager dialogManager,
            ListState listState,
            ViewModeHelper viewModeHelper,
            SystemServices systemServices,
            DeviceServices deviceServices,
            LocaleHelper localeHelper,
            AbProps abProps,
            ContactPhotoLoader contactPhotoLoader) {
        this.context = context;
        this.dialogManager = dialogManager;
        this.listState = listState;
        this.viewModeHelper = viewModeHelper;
        this.systemServices = systemServices;
        this.deviceServices = deviceServices;
        this.localeHelper = localeHelper;
        this.abProps = abProps;
        this.contactPhotoLoader = contactPhotoLoader;
    }
}
