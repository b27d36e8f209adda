/*
 * A participant waiting to be added to a group (GroupInfoPresenter.pendingItem).
 */
package app.activity;

public class PendingItem {
    public ChatItem jid;
}
