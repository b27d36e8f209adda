/*
 * The key of a message: the chat it belongs to (chatJid).
 */
package app.activity;

import com.syrinex.jid.Jid;

public class MessageKey {
    public Jid chatJid;

    public MessageKey() {
    }
}
