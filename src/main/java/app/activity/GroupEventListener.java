/*
 * Watches the groups the app knows (registered with GroupObservers): a chat was added, a group
 * changed, was deleted or linked to another, or its participants were added, removed, promoted
 * or demoted. Every callback does nothing here; GroupEventDispatcher overrides the ones its
 * targets need.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

import java.util.List;

public class GroupEventListener implements Observer {
    public void onChatItemAdded(ChatItem chatItem) {
    }

    public void onGroupChanged(GroupJid groupJid) {
    }

    public void onGroupDeleted(GroupJid groupJid) {
    }

    public void onGroupLinked(GroupJid groupJid, GroupJid groupJid2) {
    }

    public void onParticipantsAdded(GroupJid groupJid, List list) {
    }

    public void onParticipantsRemoved(GroupJid groupJid, List list) {
    }

    public void onParticipantsPromoted(GroupJid groupJid, List list) {
    }

    public void onParticipantsDemoted(GroupJid groupJid, List list) {
    }
}
