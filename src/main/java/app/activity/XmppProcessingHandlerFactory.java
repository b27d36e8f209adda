/*
 * Creates the handler that runs the worker's processing and logout messages. It is bound to the
 * Looper supplied by the worker's looperProvider.
 */
package app.activity;

import android.os.Looper;

import com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker;
import kotlin.jvm.internal.Intrinsics;

public final class XmppProcessingHandlerFactory extends Lambda implements Function0 {
    public final XmppProcessingAndLogoutWorker worker;

    public XmppProcessingHandlerFactory(XmppProcessingAndLogoutWorker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public Object invoke() {
        XmppProcessingAndLogoutWorker worker = this.worker;
        Looper looper = worker.looperProvider.get();
        // A null Looper fails here rather than inside the Handler constructor.
        Intrinsics.checkNotNull(looper);
        return new XmppProcessingHandler(looper, worker);
    }
}
