/*
 * A row of a people list with headers: its kind.
 */
package app.activity;

public class ChatListRow {
    public final ChatListRowType type;

    public ChatListRow(ChatListRowType type) {
        this.type = type;
    }
}
