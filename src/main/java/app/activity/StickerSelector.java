/*
 * The executor a ParticipantTracker queues its work on: hands each task to the background
 * executor it wraps.
 */
package app.activity;

import java.util.concurrent.Executor;

public class StickerSelector implements TaskPoster {
    private final Executor executor;

    public StickerSelector(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
