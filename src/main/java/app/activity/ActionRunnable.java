/*
 * Work a dispatcher queues with a jid, chosen by code. 35: a participant named by a membership
 * message goes stale in the ParticipantTracker of a ChatEventListener. 34: a contact who left is
 * no longer tracked by the ParticipantTracker of an ActionDispatcher. Groups: 33, a changed group's
 * participants go stale in the ParticipantTracker of a GroupEventDispatcher; 29, a GroupTracker
 * keeps a group linked to its own.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public class ActionRunnable implements Runnable {
    private final Object owner;
    private final int code;
    private final Chat jid;

    public ActionRunnable(Object owner, int code, Chat jid) {
        this.owner = owner;
        this.code = code;
        this.jid = jid;
    }

    @Override
    public void run() {
        if (code == 35) {
            ((ParticipantTracker) ((ChatEventListener) owner).target).staleParticipants.add((GroupJid) jid);
        } else if (code == 34) {
            ((ParticipantTracker) ((ActionDispatcher) owner).target).chats.remove(jid);
        } else if (code == 33) {
            ((ParticipantTracker) ((GroupEventDispatcher) owner).target).staleParticipants.add((GroupJid) jid);
        } else if (code == 29) {
            ((GroupTracker) owner).linkedGroups.add((GroupJid) jid);
        }
    }
}
