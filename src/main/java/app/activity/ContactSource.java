/*
 * A contact as a message or a list shares it: its jid.
 */
package app.activity;

public class ContactSource {
    public ChatItem jid;
}
