/*
 * The future of one IndexedTask run through TaskExecutor.submit: get() waits for the run and
 * yields the task's index.
 */
package app.activity;

import java.util.concurrent.FutureTask;

public class TaskFuture extends FutureTask<Integer> {
    public final IndexedTask work;

    public TaskFuture(IndexedTask work) {
        super(work);
        this.work = work;
    }
}
