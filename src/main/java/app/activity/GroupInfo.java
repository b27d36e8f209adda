/*
 * A group chat as a screen knows it: its jid.
 */
package app.activity;

public class GroupInfo {
    public ChatItem groupJid;

    public GroupInfo(ChatItem groupJid) {
        this.groupJid = groupJid;
    }

    // Forward picker part.
    /** The chats listed first in a picker, in order (set by the picker). */
    public java.util.List jids = new java.util.ArrayList();

    public java.util.List getJids() {
        return jids;
    }
}
