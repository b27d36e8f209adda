/*
 * Builds a connection metrics work request from the manager's metrics field through
 * ConnectionMetricsRequestHelper.createRequest, returning a new result on every call.
 */
package app.activity;

import com.syrinex.messaging.xmpp.XmppConnectionMetricsWorkManager;

public final class ConnectionMetricsRequestSupplier extends Lambda implements Function0 {
    public final XmppConnectionMetricsWorkManager manager;

    public ConnectionMetricsRequestSupplier(XmppConnectionMetricsWorkManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        return ConnectionMetricsRequestHelper.createRequest(this.manager.metrics);
    }
}
