/* A request carrying one value; builds the node "id type value". */
package app.activity;

public class FlowChain extends FlowOutput {
    public FlowChain(FlowMap map, String value) {
        this.node = new ProtocolNode(map.payload.id, map.type, value);
    }
}
