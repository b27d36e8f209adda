/*
 * Runs the messaging worker's messages on its looper: 1 keeps the connection processing (it goes
 * on fetching while the app is in the background), 2 is the pending logout, which the worker's
 * lifecycle (XmppLifecycleWorker) carries out.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker;

public final class XmppProcessingHandler extends Handler {
    public final XmppProcessingAndLogoutWorker worker;

    public XmppProcessingHandler(Looper looper, XmppProcessingAndLogoutWorker worker) {
        super(looper);
        this.worker = worker;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            worker.restartProcessing();
        } else if (message.what == 2) {
            worker.logout();
        }
    }
}
