/*
 * Returns the raw config value under key 3532 from the worker's configReader, without conversion,
 * for use as the logout timeout.
 */
package app.activity;

import com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker;

public final class XmppLogoutTimeoutSupplier extends Lambda implements Function0 {
    public final XmppProcessingAndLogoutWorker worker;

    public XmppLogoutTimeoutSupplier(XmppProcessingAndLogoutWorker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public Object invoke() {
        Object value = ConfigReader.getConfigValue(this.worker.configReader, 3532);
        return value;
    }
}
