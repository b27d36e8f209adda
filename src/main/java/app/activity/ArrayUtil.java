/*
 * Cancels a pending task (a queued future); null is ignored.
 */
package app.activity;

import java.util.concurrent.Future;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void cancel(Future<?> task) {
        if (task != null) {
            task.cancel(false);
        }
    }
}
