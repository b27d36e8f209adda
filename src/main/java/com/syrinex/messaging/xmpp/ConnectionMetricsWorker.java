/* The connection-metrics work: hands the ended connection's metrics to the server; retried later when it cannot. */
package com.syrinex.messaging.xmpp;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.activity.ProtocolClient;
import app.activity.ReactionsCache;

/**
 * Builds a protocol client from the app's default preferences file (the package name plus
 * "_preferences") and sends one metrics line, such as "connected_ms=60000,logged_out=1", tagged
 * with the stored PREF_ME value, or an empty string if none is stored. A key missing from the
 * input data is sent as 0. Only an IOException asks WorkManager to retry; any other exception
 * leaves doWork uncaught.
 */
public class ConnectionMetricsWorker extends Worker {
    public ConnectionMetricsWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        ProtocolClient client = new ProtocolClient(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        try {
            client.sendMetrics(client.prefs.getString(ReactionsCache.PREF_ME, ""), "connected_ms=" + getInputData().getLong("connected_ms", 0) + ",logged_out=" + getInputData().getLong("logged_out", 0));
            return Result.success();
        } catch (java.io.IOException e) {
            return Result.retry();
        }
    }
}
