/*
 * Holds the suspended state of XmppLifecycleWorker.runLifecycle. Its saved slots cover one object,
 * one int, two longs and one boolean. When resumed, invokeSuspend records the delivered value and
 * calls runLifecycle again with this object as its continuation.
 */
package app.activity;

import com.syrinex.messaging.xmpp.XmppLifecycleWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XmppLifecycleWorkerContinuation extends ContinuationImpl {
    public Object savedObject0;
    public int savedInt0, label;
    public long savedLong0, savedLong1;
    public boolean savedBoolean0;
    public final XmppLifecycleWorker worker;
    public Object result;

    public XmppLifecycleWorkerContinuation(XmppLifecycleWorker worker, Continuation wq) {
        super(wq);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.worker.runLifecycle(this);
    }
}
