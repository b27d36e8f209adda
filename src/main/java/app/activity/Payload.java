/*
 * A sync query's content: the request's id and the kind of list asked for (5, the bots).
 */
package app.activity;

public final class Payload {
    public final String id;
    public final int kind;

    public Payload(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
