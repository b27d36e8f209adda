/*
 * An admin's answer to a request to join a group.
 */
package app.activity;

public enum ApprovalAction {
    APPROVE,
    REJECT
}
