/*
 * A message, as the popup notification screen shows it; id identifies it.
 */
package app.activity;

import com.syrinex.jid.Jid;

public class MessageData {
    public String id;
    /** Its key (a MessageKey): the chat it belongs to. */
    public Object key;
    /** What it carries: 1 image, 2 audio, 3 video, 9 document, 13 gif, 20 sticker, 0 text. */
    public int mediaType;
    /** Who wrote it; null means the chat's own jid (a one-to-one chat). */
    public Jid authorJid;

    public MessageData() {
    }

    /** Who wrote it: its author, or else the chat it belongs to. */
    public Jid getAuthorJid() {
        if (authorJid != null) {
            return authorJid;
        }
        return key instanceof MessageKey ? ((MessageKey) key).chatJid : null;
    }
}
