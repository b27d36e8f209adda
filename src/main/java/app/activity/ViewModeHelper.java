/*
 * View mode helper of the app graph, made once per app by SingletonHolder.viewModeHelperProvider,
 * and held by BonsaiDiscoveryFragment, ConversationsFragment, GroupPendingInvitesFragment,
 * MembershipRequestsAdapter, PendingInvitesAdapter and SyncHelper. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class ViewModeHelper {
    public ViewModeHelper() {
    }
}
