/*
 * Receives the answer to one request (kind 2, a single answer) and passes it to its handler.
 */
package app.activity;

import java.util.List;

public final class FlowCollector {
    public final Request request;
    public final ResponseHandler handler;
    public final int kind;

    public FlowCollector(Request request, ResponseHandler handler, int kind) {
        this.request = request;
        this.handler = handler;
        this.kind = kind;
    }

    public void collect(List<String[]> lines) {
        handler.onResponse(lines);
    }

    public void fail(Exception error) {
        handler.onError(error);
    }
}
