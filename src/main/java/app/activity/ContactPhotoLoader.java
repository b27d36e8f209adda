/*
 * Contact photo loader of the app graph, made once per app by
 * ModuleFactory.contactPhotoLoaderProvider, and held by GroupMembershipApprovalRequestsFragment,
 * MembershipRequestsAdapter, PendingInvitesAdapter and ReportSpamDialogFragmentOld. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContactPhotoLoader {
    public ContactPhotoLoader() {
    }
}
