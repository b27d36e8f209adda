/*
 * Loads a stored message's info of the filter's kinds: its comment info (parent post key and row
 * id, from message_comment) when COMMENT_INFO is asked for.
 */
package app.activity;

import android.database.Cursor;

public class JobScheduler {
    public final DbPool db;

    public JobScheduler(DbPool db) {
        this.db = db;
    }

    public void schedule(MessageTypeFilter filter, MessageData message) {
        if (!filter.types.contains(CommentInfoType.COMMENT_INFO)) {
            return;
        }
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT parent_key_id, parent_message_row_id FROM message_comment WHERE message_row_id = ?", new String[] {String.valueOf(message.rowId)})) {
            if (cursor.moveToFirst()) {
                MessageUpdater.linkToParent(message, new CommentKey(new MessageInfo(message.info.chatItem, false, cursor.getString(0))), cursor.getLong(1));
            }
        }
    }
}
