/*
 * Loads the status list again (the user's own statuses changed); cancelled when a newer one
 * replaces it.
 */
package app.activity;

import com.syrinex.status.StatusesFragment;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class StatusLoadTask extends FutureTask<Object> {
    public StatusLoadTask(Executor executor, StatusesFragment fragment) {
        super(fragment::refreshList, null);
    }
}
