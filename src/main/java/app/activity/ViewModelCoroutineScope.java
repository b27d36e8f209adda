/*
 * A view model's coroutine scope (androidx viewModelScope): a supervisor job on the default
 * dispatcher, made once per view model by ViewModelScopeKt.getScope.
 */
package app.activity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ViewModelCoroutineScope implements CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
