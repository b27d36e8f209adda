/*
 * The suspend block that runs a ScopeBody in a launched coroutine (a Kotlin SuspendLambda).
 */
package app.activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a ScopeBody as a Kotlin suspend lambda. Each start goes through create, which makes a fresh
 * block around the same body, so label begins at 0. invokeSuspend rethrows a failed resumption,
 * then calls the body with this block as its state and continuation.
 */
public final class ScopeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopeBody body;
    public int label;

    public ScopeBlock(Continuation completion, ScopeBody body) {
        super(completion, 2);
        this.body = body;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScopeBlock(completion, body);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return body.invoke(this);
    }
}
