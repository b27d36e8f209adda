/* Builds the connection-metrics work request: a one-time ConnectionMetricsWorker with the metrics as its input, once the network is up. */
package app.activity;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.syrinex.messaging.xmpp.ConnectionMetricsWorker;

public final class ConnectionMetricsRequestHelper {
    public static OneTimeWorkRequest createRequest(long[] metrics) {
        Data input = new Data.Builder().putLong("connected_ms", metrics[0]).putLong("logged_out", metrics[1]).build();
        Constraints network = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        return new OneTimeWorkRequest.Builder(ConnectionMetricsWorker.class).setInputData(input).setConstraints(network).addTag("connection_metrics").build();
    }
}
