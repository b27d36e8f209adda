/*
 * A request to the server around its query node.
 */
package app.activity;

public final class Request {
    public final FlowMap map;

    public Request(FlowMap map) {
        this.map = map;
    }
}
