/*
 * A view model's coroutine scope (androidx viewModelScope): a supervisor job on the default
 * dispatcher, made once per view model by ViewModelScopeKt.getScope; or a scope of a given context
 * (LifecycleScope, ScopeWrapper, and WorkQueue's).
 */
package app.activity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ViewModelCoroutineScope implements CoroutineScope {
    private final CoroutineContext context;

    public ViewModelCoroutineScope() {
        this(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    // Comments: a scope of a given context, and its context as the launch helpers take it.
    public ViewModelCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    public ScopeContext getContext() {
        return new ScopeContext(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
