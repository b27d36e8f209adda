/*
 * The address of a broadcast list.
 */
package app.activity;

public class BroadcastJid extends ChatItem {
    public BroadcastJid(String user) {
        super(user);
    }
}
