/*
 * A group chat as a screen knows it: its jid.
 */
package app.activity;

public class GroupInfo {
    public ChatItem groupJid;

    public GroupInfo(ChatItem groupJid) {
        this.groupJid = groupJid;
    }
}
