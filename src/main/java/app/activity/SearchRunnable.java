/*
 * Work a dispatcher posts, chosen by code. 48: the UnsentMessagesNetworkAvailableJob of a
 * ChatEventListener schedules itself again.
 */
package app.activity;

import com.syrinex.service.UnsentMessagesNetworkAvailableJob;

public class SearchRunnable implements Runnable {
    private final Object owner;
    private final int code;

    public SearchRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 48) {
            ((UnsentMessagesNetworkAvailableJob) ((ChatEventListener) owner).target).reschedule();
        }
    }
}
