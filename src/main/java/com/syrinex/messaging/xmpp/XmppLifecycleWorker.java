/*
 * The logout of the messaging connection after the app has been in the background for the logout
 * delay: a coroutine, written in the continuation style of XmppLifecycleWorkerContinuation, that
 * logs out on the IO dispatcher within the timeout, then hands the connection's metrics on
 * (XmppConnectionMetricsWorkManager).
 */
package com.syrinex.messaging.xmpp;

import com.syrinex.util.Log;

import app.activity.XmppConnection;
import app.activity.XmppLifecycleWorkerContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * start launches runLifecycle on the IO dispatcher in the global scope, so the logout outlives any
 * screen. runLifecycle runs as a resumable state machine. Label 0 saves the connection, the start
 * time and the timeout in the continuation, sets label 1 and calls connection.logout inside
 * withContext. If that suspends, it returns the suspend marker and is entered again with the same
 * continuation, whose set sign bit of label is cleared before the label is read. Either way it
 * reads the boolean outcome. Connected time runs from connectedSince to the logout start, so 1000
 * and 61000 give 60000 ms, and that time is queued with the outcome.
 */
public class XmppLifecycleWorker {
    public final XmppConnection connection;
    public final long timeoutMs;
    public final XmppConnectionMetricsWorkManager metrics;

    public XmppLifecycleWorker(XmppConnection connection, long timeoutMs, XmppConnectionMetricsWorkManager metrics) {
        this.connection = connection;
        this.timeoutMs = timeoutMs;
        this.metrics = metrics;
    }

    public void start() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> runLifecycle(continuation));
    }

    public Object runLifecycle(Continuation completion) {
        XmppLifecycleWorkerContinuation state;
        if (completion instanceof XmppLifecycleWorkerContinuation && (((XmppLifecycleWorkerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (XmppLifecycleWorkerContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new XmppLifecycleWorkerContinuation(this, completion);
        }
        Object result = state.result;
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            state.savedObject0 = connection;
            state.savedLong0 = System.currentTimeMillis();
            state.savedLong1 = timeoutMs;
            state.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> connection.logout(timeoutMs), state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        state.savedBoolean0 = (Boolean) result;
        long connectedMs = state.savedLong0 - ((XmppConnection) state.savedObject0).connectedSince;
        Log.i("XmppLifecycleWorker/logout " + (state.savedBoolean0 ? "done" : "failed") + " in " + (System.currentTimeMillis() - state.savedLong0) + " ms");
        metrics.queue(connectedMs, state.savedBoolean0);
        return Unit.INSTANCE;
    }
}
