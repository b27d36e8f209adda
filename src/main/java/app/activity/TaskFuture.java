/*
 * The future of one IndexedTask run through TaskExecutor.submit: get() waits for the run and
 * yields the task's index.
 */
package app.activity;

import java.util.concurrent.FutureTask;

public class TaskFuture extends FutureTask<Integer> {
    public TaskFuture(IndexedTask work) {
        super(work);
    }
}
