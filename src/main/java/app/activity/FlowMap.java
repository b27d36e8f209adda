/* A request with its type code. */
package app.activity;

public class FlowMap {
    public final FlowSource source;
    public final int type;

    public FlowMap(FlowSource source, int type) {
        this.source = source;
        this.type = type;
    }
}
