/*
 * A sync request's clock and the client it goes out through.
 */
package app.activity;

public final class SyncRequest {
    public final Clock clock;
    public final ProtocolClient client;

    public SyncRequest(Clock clock, ProtocolClient client) {
        this.clock = clock;
        this.client = client;
    }
}
