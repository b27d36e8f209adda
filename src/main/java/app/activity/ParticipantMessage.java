/*
 * A system message about one participant of a group.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public class ParticipantMessage extends SystemEvent {
    public GroupJid participantJid;
}
