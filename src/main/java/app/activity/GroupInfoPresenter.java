/*
 * Presents a group's info on a host screen (ChatInfoListener's other kinds): the group (chatJid),
 * its participants (store) and a participant waiting to be added (pendingItem).
 */
package app.activity;

import android.app.Activity;

import java.util.Set;

public abstract class GroupInfoPresenter {
    public ChatItem chatJid;
    public Activity host;
    public Set<ChatItem> store;
    public PendingItem pendingItem;

    public abstract void refreshUi();
}
