/*
 * A system message that members joined or were added: the jids it names.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

import java.util.List;

public class MembershipMessage extends SystemEvent {
    public List<GroupJid> members;

    /** The member at that place of the list, or null when there are not that many. */
    public GroupJid getMemberJid(int index) {
        return members != null && index < members.size() ? members.get(index) : null;
    }
}
