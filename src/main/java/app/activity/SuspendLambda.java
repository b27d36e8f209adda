/*
 * Kotlin's SuspendLambda under the name the files use, whose constructor takes the completion
 * first and the arity second. invokeSuspend is public here so that UnitResult.wrap can start it;
 * invoke is Function2's for the subclasses that implement it, as a Kotlin lambda's.
 */
package app.activity;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation completion, int arity) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public Object invoke(Object scope, Object completion) {
        return UnitResult.wrap(create(scope, (Continuation) completion));
    }
}
