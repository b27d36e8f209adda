/*
 * Sets a chat's reply mode (12 or 13) on its ReplyScheduler.
 */
package app.activity;

public class ReplyTask implements Runnable {
    private final ReplyScheduler scheduler;
    private final int code;
    private final Chat chat;

    public ReplyTask(ReplyScheduler scheduler, int code, Chat chat) {
        this.scheduler = scheduler;
        this.code = code;
        this.chat = chat;
    }

    @Override
    public void run() {
        scheduler.scheduled.put(chat, code);
    }
}
