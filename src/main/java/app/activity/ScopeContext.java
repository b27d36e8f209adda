/*
 * A coroutine scope's context (kotlin CoroutineContext); plus adds a dispatcher to it.
 */
package app.activity;

import kotlin.coroutines.CoroutineContext;

public final class ScopeContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }

    public ScopeContext plus(MainDispatcher dispatcher) {
        return new ScopeContext(context.plus(dispatcher.context));
    }
}
