/*
 * A unit of work that pairs a TaskExecutor with an index (MediaUriList.submitWithIndex); running
 * it hands back its index, which the returned TaskFuture then yields.
 */
package app.activity;

import java.util.concurrent.Callable;

public class IndexedTask implements Callable<Integer> {
    public final int index;

    public IndexedTask(TaskExecutor executor, int index) {
        this.index = index;
    }

    @Override
    public Integer call() {
        return index;
    }
}
