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
        command.run();
    }
}
