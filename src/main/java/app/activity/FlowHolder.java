/*
 * Turns a request into what goes out: a bots query (kind 5) asks the server's "bots" path with the
 * request's id.
 */
package app.activity;

public final class FlowHolder {
    private FlowHolder() {
    }

    public static FlowJob create(Request request) {
        Payload payload = request.map.payload;
        return new FlowJob(payload.kind == 5 ? "bots" : "sync", "id", payload.id);
    }
}
