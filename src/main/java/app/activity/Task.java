/*
 * An executor that work is handed to (TaskExecutor.submit); this base one runs each command at
 * once on the calling thread.
 */
package app.activity;

import java.util.concurrent.Executor;

public class Task implements Executor {
    public Task() {
    }

    @Override
    public void execute(Runnable command) {
        if (queue != null) {
            queue.enqueue(command);
            return;
        }
        command.run();
    }

    // Bot discovery: a task that runs each command on a work queue (kind 2).
    public WorkQueue queue;

    public Task(WorkQueue queue, int kind) {
        this.queue = queue;
    }
}
