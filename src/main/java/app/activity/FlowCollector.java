/*
 * Receives the answer to one request (kind 2, a single answer) and passes it to its handler. A
 * username request (FlowChain) hands its first answer field to answerHandler instead.
 */
package app.activity;

import java.util.List;

public final class FlowCollector {
    public final Request request;
    public final ResponseHandler handler;
    public final int kind;
    public final Object answerHandler;

    public FlowCollector(Request request, ResponseHandler handler, int kind) {
        this.request = request;
        this.handler = handler;
        this.kind = kind;
        this.answerHandler = null;
    }

    public FlowCollector(FlowChain chain, Object answerHandler, int kind) {
        this.request = null;
        this.handler = null;
        this.kind = kind;
        this.answerHandler = answerHandler;
    }

    public void collect(List<String[]> lines) {
        handler.onResponse(lines);
    }

    public void fail(Exception error) {
        handler.onError(error);
    }
}
