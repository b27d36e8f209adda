/*
 * A query node around a payload (type 3, a get).
 */
package app.activity;

public final class FlowMap {
    public final Payload payload;
    public final int type;

    public FlowMap(Payload payload, int type) {
        this.payload = payload;
        this.type = type;
    }

    public FlowMap(FlowSource source, int type) {
        this(new Payload(source.id, source.kind), type);
    }
}
