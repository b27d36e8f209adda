/*
 * A result that comes later: complete sets it once and runs each listener on its executor (at
 * once for a listener added after completion).
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Deferred {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    public Object value;

    public void complete(Object result) {
        List<Object[]> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            waiting = new ArrayList<>(listeners);
        }
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }
}
