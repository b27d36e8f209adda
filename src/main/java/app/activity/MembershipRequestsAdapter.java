/*
 * Adapter of the group membership requests list, built per fragment from the application context
 * and the app's services.
 */
package app.activity;

import android.content.Context;

public class MembershipRequestsAdapter {
    public MembershipRequestsAdapter(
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
