/*
 * An incoming message as it came from the server: its content (message_), its secret and whether
 * it came while the app was offline.
 */
package app.activity;

public class MessageWrapper {
    public MessageProtoDefaults message_;
    public byte[] messageSecret_ = new byte[0];
    public boolean offline;
}
