/*
 * Work a dispatcher queues, chosen by code. 31, 32, 33: the ParticipantTracker of a
 * ChatEventListener records a sync of that kind (invite, leave, security code); 30: the
 * ParticipantTracker of an ActionDispatcher records a sync for an unlisted contact.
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
        }
    }
}
