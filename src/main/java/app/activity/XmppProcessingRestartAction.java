/*
 * Restarts processing only if a logout is pending on the worker's processing handler. When message
 * 2 is not queued, it does nothing and returns Unit.
 */
package app.activity;

import android.os.Handler;

import com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker;
import com.syrinex.util.Log;
import kotlin.Unit;

public final class XmppProcessingRestartAction extends Lambda implements Function0 {
    public final XmppProcessingAndLogoutWorker worker;

    public XmppProcessingRestartAction(XmppProcessingAndLogoutWorker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public Object invoke() {
        XmppProcessingAndLogoutWorker worker = this.worker;
        ProcessingHandlerHolder holder = worker.processingHandlerHolder;
        Handler handler = BoxedIconPairs.getHandler(holder);
        // A pending message 2 is a scheduled logout
        if (handler.hasMessages(2)) {
            Log.i("XmppProcessingAndLogoutWorker/restart processing");
            Handler h = BoxedIconPairs.getHandler(holder);
            Log.i("XmppProcessingAndLogoutWorker/cancel logout");
            // The pending logout is removed before restartProcessing runs, so no logout queued
            // earlier is left on the handler once processing restarts.
            h.removeMessages(2);
            worker.restartProcessing();
        }
        return Unit.INSTANCE;
    }
}
