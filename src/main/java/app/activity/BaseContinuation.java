/*
 * Kotlin's ContinuationImpl under the name the files use: the state object that a suspend
 * function keeps between its suspension points.
 */
package app.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
