/*
 * The address of a chat, as screens receive it in an intent extra; parse gives null for a missing
 * or empty string.
 */
package app.activity;

import com.syrinex.jid.Jid;

public class ChatJid extends Jid {
    public ChatJid(String user) {
        super(user);
    }

    public static ChatJid parse(String raw) {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        return new ChatJid(raw);
    }
}
