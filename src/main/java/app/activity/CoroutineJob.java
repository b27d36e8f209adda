/*
 * A launched coroutine's job (kotlinx Job).
 */
package app.activity;

import kotlinx.coroutines.Job;

public final class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }
}
