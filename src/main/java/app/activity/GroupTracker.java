/*
 * Follows one group in the background (GroupEventDispatcher 2), for the group info screen: on each
 * change of its group it reads the participants (25) and the admins (23) again from the store on
 * its executor; a deletion of the group marks it deleted (16), and a group linked to it is kept
 * (29).
 */
package app.activity;

import com.syrinex.jid.GroupJid;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GroupTracker {
    public final GroupJid groupJid;
    public final TaskPoster executor;
    public final GroupStore groupStore;
    public volatile List<ChatItem> participants;
    public volatile List<ChatItem> admins;
    public volatile boolean deleted;
    public final Set<GroupJid> linkedGroups = ConcurrentHashMap.newKeySet();

    public GroupTracker(GroupJid groupJid, TaskPoster executor, GroupStore groupStore) {
        this.groupJid = groupJid;
        this.executor = executor;
        this.groupStore = groupStore;
    }
}
