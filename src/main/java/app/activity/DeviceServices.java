/*
 * Device services of the app graph, made once per app by SingletonHolder.deviceServicesProvider,
 * and held by ChatHelper, ConversationsFragment, FingerprintBottomSheet, GroupChatLauncher,
 * MembershipRequestsAdapter and PendingInvitesAdapter. The code that uses it is not written yet,
 * so it has no members.
 */
package app.activity;

public class DeviceServices {
    public DeviceServices() {
    }
}
