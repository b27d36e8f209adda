/*
 * Kotlin's SuspendLambda under the name the files use, whose constructor takes the completion
 * first and the arity second. invokeSuspend is public here so that invoke can start it with Unit;
 * invoke is Function2's for the subclasses that implement it, as a Kotlin lambda's.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation completion, int arity) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public Object invoke(Object scope, Object completion) {
        Continuation created = create(scope, (Continuation) completion);
        return ((SuspendLambda) created).invokeSuspend(Unit.INSTANCE);
    }
}
