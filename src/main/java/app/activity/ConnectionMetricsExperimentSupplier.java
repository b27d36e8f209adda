/*
 * Reads boolean config key 5895 from the manager's configReader and returns it boxed. The config
 * is read again on each call, so nothing is cached here.
 */
package app.activity;

import com.syrinex.messaging.xmpp.XmppConnectionMetricsWorkManager;

public final class ConnectionMetricsExperimentSupplier extends Lambda implements Function0 {
    public final XmppConnectionMetricsWorkManager manager;

    public ConnectionMetricsExperimentSupplier(XmppConnectionMetricsWorkManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        boolean enabled = ConfigReader.getBooleanConfig(this.manager.configReader, 5895);
        return Boolean.valueOf(enabled);
    }
}
