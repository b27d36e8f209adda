/*
 * A coroutine scope made of a context (kotlinx CoroutineScope(context)).
 */
package app.activity;

public final class ScopeWrapper extends ViewModelCoroutineScope {
    public ScopeWrapper(ScopeContext context) {
        super(context.context);
    }
}
