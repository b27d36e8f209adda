/*
 * One chat as the chats list shows it: its address, whether it is pinned, how many of its messages
 * are unread, its last message and when that came.
 */
package app.activity;

public class ConversationItem {
    public ChatItem jid;
    public boolean pinned;
    public int unreadCount;
    public MessageData lastMessage;
    public long sortTimestamp;
}
