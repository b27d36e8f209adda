/* Receives a request's answer and hands it to its handler. */
package app.activity;

public class FlowCollector {
    public final FlowChain chain;
    public final Object handler;
    public final int code;

    public FlowCollector(FlowChain chain, Object handler, int code) {
        this.chain = chain;
        this.handler = handler;
        this.code = code;
    }
}
