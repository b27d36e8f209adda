/*
 * Counts of one chat: its unread messages.
 */
package app.activity;

public class ChatStats {
    public int unreadCount;
}
