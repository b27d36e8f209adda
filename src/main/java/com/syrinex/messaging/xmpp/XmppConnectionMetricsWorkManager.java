/*
 * Queues the connection-metrics work (ConnectionMetricsWorker) with WorkManager when a connection
 * ends, if server flag 5895 is on (ConnectionMetricsExperimentSupplier); the request is built from
 * the ended connection's metrics (ConnectionMetricsRequestSupplier).
 */
package com.syrinex.messaging.xmpp;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.activity.AbProps;
import app.activity.ConnectionMetricsExperimentSupplier;
import app.activity.ConnectionMetricsRequestSupplier;

public class XmppConnectionMetricsWorkManager {
    public final AbProps configReader;
    public final Context context;
    /** The ended connection's metrics: how long it was connected (ms), and whether its logout went through. */
    public long[] metrics;

    public XmppConnectionMetricsWorkManager(AbProps configReader, Context context) {
        this.configReader = configReader;
        this.context = context;
    }

    public void queue(long connectedMs, boolean loggedOut) {
        if ((Boolean) new ConnectionMetricsExperimentSupplier(this).invoke()) {
            metrics = new long[] {connectedMs, loggedOut ? 1 : 0};
            WorkManager.getInstance(context).enqueue((WorkRequest) new ConnectionMetricsRequestSupplier(this).invoke());
        }
    }
}
