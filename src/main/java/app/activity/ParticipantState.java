/*
 * A group's participant state (ChatInfoListener kind 1): the tracker that reads participants again,
 * and the group (none for the app's own, AppContextHolder's, which follows the contacts only).
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public class ParticipantState {
    public ParticipantTracker tracker;
    public GroupJid groupId;
}
