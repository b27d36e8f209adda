/*
 * The server-driven properties that screens hold (BaseActivity2.serverProps). Only passed around so far.
 */
package app.activity;

public class ServerProps {
    public ServerProps() {
    }
}
