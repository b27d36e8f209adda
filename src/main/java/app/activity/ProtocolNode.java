/* One request sent to the server: id, type and value. */
package app.activity;

public class ProtocolNode {
    public final String id;
    public final int type;
    public final String value;

    public ProtocolNode(String id, int type, String value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }
}
