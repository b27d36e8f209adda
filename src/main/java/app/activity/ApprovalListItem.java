/*
 * A row of the join-requests list (GroupMembershipApprovalRequestsFragment).
 */
package app.activity;

public abstract class ApprovalListItem {
}
