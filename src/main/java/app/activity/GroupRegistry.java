/*
 * Whether the user (me) is a member of a group, from the stored participants.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public class GroupRegistry {
    public final GroupStore groupStore;
    public final String me;

    public GroupRegistry(GroupStore groupStore, String me) {
        this.groupStore = groupStore;
        this.me = me;
    }

    public boolean isMember(GroupJid group) {
        for (ChatItem participant : groupStore.getParticipants(group)) {
            if (participant.getRawString().equals(me)) {
                return true;
            }
        }
        return false;
    }
}
