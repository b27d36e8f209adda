/*
 * A person row of a people list with headers.
 */
package app.activity;

public final class ChatRowItem extends ChatListRow {
    public final ChatRowContent content;

    public ChatRowItem(ChatRowContent content) {
        super(ChatListRowType.PERSON);
        this.content = content;
    }
}
