/*
 * The address (jid) of a chat or contact, as chat and contact events carry it. Two are equal when
 * they are of the same kind and name the same chat.
 */
package app.activity;

import com.syrinex.jid.Jid;

public class ChatItem extends Jid {
    public ChatItem(String user) {
        super(user);
    }
}
