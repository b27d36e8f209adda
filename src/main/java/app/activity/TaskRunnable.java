/*
 * Work a dispatcher queues, chosen by code. 31, 32, 33: the ParticipantTracker of a
 * ChatEventListener records a sync of that kind (invite, leave, security code); 30: the
 * ParticipantTracker of an ActionDispatcher records a sync for an unlisted contact. Groups: a
 * GroupTracker reads its group's participants (25) or admins (23) again, or marks it deleted (16);
 * 29: the ParticipantTracker of a GroupEventDispatcher records a sync for a new chat.
 */
package app.activity;

import java.util.concurrent.Executor;

public class TaskRunnable implements Runnable {
    private final Object owner;
    private final int code;

    public TaskRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    /** Queues the work of code for owner on executor. */
    public static void post(Executor executor, Object owner, int code) {
        executor.execute(new TaskRunnable(owner, code));
    }

    @Override
    public void run() {
        if (code >= 31 && code <= 33) {
            ((ParticipantTracker) ((ChatEventListener) owner).target).syncs.add(code);
        } else if (code == 30) {
            ((ParticipantTracker) ((ActionDispatcher) owner).target).syncs.add(code);
        } else if (code == 29) {
            ((ParticipantTracker) ((GroupEventDispatcher) owner).target).syncs.add(code);
        } else if (code == 25) {
            ((GroupTracker) owner).participants = ((GroupTracker) owner).groupStore.getParticipants(((GroupTracker) owner).groupJid);
        } else if (code == 23) {
            ((GroupTracker) owner).admins = ((GroupTracker) owner).groupStore.getAdmins(((GroupTracker) owner).groupJid);
        } else if (code == 16) {
            ((GroupTracker) owner).deleted = true;
        }
    }
}
