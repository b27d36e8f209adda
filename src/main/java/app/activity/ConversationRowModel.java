/*
 * What one chats-list row shows: the chat (item), its contact (data) and, for a chat of two
 * parties, the other one (secondaryData; null otherwise).
 */
package app.activity;

public class ConversationRowModel {
    public final ConversationItem item;
    public final NotificationData data;
    public final NotificationData secondaryData;

    public ConversationRowModel(ConversationItem item, NotificationData data, NotificationData secondaryData) {
        this.item = item;
        this.data = data;
        this.secondaryData = secondaryData;
    }
}
