/* Sends a username to the server (request 410) through the protocol client. */
package app.activity;

public class UsernameSaver {
    public ProtocolClient protocolClient;
    public Object invoker;
}
