/*
 * Adapter of the group pending invites list, built from the same values as
 * MembershipRequestsAdapter (createPendingInvitesAdapter).
 */
package app.activity;

import android.content.Context;

public class PendingInvitesAdapter {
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
    }
}
