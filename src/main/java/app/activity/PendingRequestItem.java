/*
 * A request to join a group: who asked (jid), and the admin's answer (approvalAction, null while
 * none) with its time.
 */
package app.activity;

public class PendingRequestItem extends ApprovalListItem {
    public final ChatItem jid;
    public ApprovalAction approvalAction;
    public long timestamp;

    public PendingRequestItem(ChatItem jid) {
        this.jid = jid;
    }
}
