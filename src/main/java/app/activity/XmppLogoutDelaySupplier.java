/*
 * Returns the raw config value under key 3320 from the worker's configReader, without conversion,
 * for use as the logout delay.
 */
package app.activity;

import com.syrinex.messaging.xmpp.XmppProcessingAndLogoutWorker;

public final class XmppLogoutDelaySupplier extends Lambda implements Function0 {
    public final XmppProcessingAndLogoutWorker worker;

    public XmppLogoutDelaySupplier(XmppProcessingAndLogoutWorker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public Object invoke() {
        Object value = ConfigReader.getConfigValue(this.worker.configReader, 3320);
        return value;
    }
}
