/*
 * androidx lifecycleScope: a coroutine scope that is cancelled when the owner is destroyed.
 */
package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds a coroutine scope tied to a LifecycleOwner. getLifecycleScope makes a SupervisorJob, adds
 * an observer that cancels that job on ON_DESTROY, and returns a scope whose context holds only
 * that job, with no dispatcher. getScope wraps that context in a LifecycleScope. Each call makes a
 * new job and a new observer, so two calls give two separate scopes, each cancelled on destroy.
 * Because the job is a supervisor, a failing child does not cancel its siblings.
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                job.cancel(null);
            }
        });
        return CoroutineScopeKt.CoroutineScope(job);
    }

    // Settings and profile: members ActionClickListener uses.
    public static LifecycleScope getScope(LifecycleOwner owner) {
        return new LifecycleScope(getLifecycleScope(owner).getCoroutineContext());
    }
}
