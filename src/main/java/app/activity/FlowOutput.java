/* A request that has built its protocol node. */
package app.activity;

public class FlowOutput {
    public ProtocolNode node;
}
