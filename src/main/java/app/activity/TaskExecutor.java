/*
 * Submits an indexed unit of work to run on a given Task (an executor) and hands back the future
 * of that run.
 */
package app.activity;

public class TaskExecutor {
    public TaskExecutor() {
    }

    /** Runs work on task and returns its future; the future completes when task has run it. */
    public TaskFuture submit(IndexedTask work, Task task) {
        TaskFuture future = new TaskFuture(work);
        task.execute(future);
        return future;
    }
}
