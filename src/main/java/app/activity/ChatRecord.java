/*
 * A contact's chat as the picker lists it: the chat's row in the chats table and when it last moved.
 */
package app.activity;

public class ChatRecord {
    public final long rowId;
    public final long sortTimestamp;

    public ChatRecord(long rowId, long sortTimestamp) {
        this.rowId = rowId;
        this.sortTimestamp = sortTimestamp;
    }
}
