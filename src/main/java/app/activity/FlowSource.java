/* A request's id and kind, the root of a protocol request. */
package app.activity;

public class FlowSource {
    public final String id;
    public final int kind;

    public FlowSource(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
