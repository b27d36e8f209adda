/*
 * Work a dispatcher queues, chosen by code. 31, 32, 33: the ParticipantTracker of a
 * ChatEventListener records a sync of that kind (invite, leave, security code).
 */
package app.activity;

public class TaskRunnable implements Runnable {
    private final Object owner;
    private final int code;

    public TaskRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        if (code >= 31 && code <= 33) {
            ((ParticipantTracker) ((ChatEventListener) owner).target).syncs.add(code);
        }
    }
}
