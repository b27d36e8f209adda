/*
 * Membership requests view model factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 53), and held by GroupMembershipApprovalRequestsFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class MembershipRequestsViewModelFactory {
    public MembershipRequestsViewModelFactory() {
    }
}
