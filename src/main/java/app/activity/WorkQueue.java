/*
 * The app's work queue of the app graph, made once per app by SingletonHolder.workQueueProvider;
 * backgroundWorkQueueProvider hands on the same instance. Fragments and helpers hold it; the
 * methods that queue work are added by the code that queues it. It is also a coroutine scope
 * (MessageCommentsManager launches in it).
 */
package app.activity;

public class WorkQueue extends ViewModelCoroutineScope {
    public WorkQueue() {
    }

    private final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs work in order on the queue's thread. */
    public void enqueue(Runnable work) {
        executor.execute(work);
    }
}
