/*
 * The messages on the device (the messages table), each under its key: the chat, whether the user
 * sent it and its id. Screens and refreshable lists hold it (messageStoreRef); the MediaUriList
 * injectors fill it.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrinex.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public class MessageStore {
    private static final String COLUMNS = "_id, chat_jid, key_id, from_me, sender_jid, text, media_type, timestamp, status";

    public final DbPool db;

    public MessageStore(DbPool db) {
        this.db = db;
    }

    /** Stores a new message and gives it its row id; a message whose key is stored already is kept as it was. */
    public long insert(MessageData message) {
        ContentValues values = new ContentValues();
        values.put("chat_jid", message.info.chatItem.getRawString());
        values.put("key_id", message.info.rawId);
        values.put("from_me", message.info.fromMe ? 1 : 0);
        values.put("sender_jid", message.authorJid == null ? null : message.authorJid.getRawString());
        values.put("text", message.text);
        values.put("media_type", message.mediaType);
        values.put("timestamp", message.timestamp);
        values.put("status", message.state);
        message.rowId = db.getWritableDatabase().insert("messages", null, values);
        // Replies: the message a reply quotes is kept as its parent, as a comment's post is.
        if (message.commentInfo() != null) {
            db.getWritableDatabase().execSQL("INSERT OR REPLACE INTO message_comment (message_row_id, parent_key_id, parent_message_row_id) VALUES (?1, ?2, (SELECT _id FROM messages WHERE chat_jid = ?3 AND key_id = ?2))",
                    new Object[] {message.rowId, message.commentInfo().parent.messageKey.rawId, message.info.chatItem.getRawString()});
        }
        return message.rowId;
    }

    /** The stored message with this key, or null. */
    public MessageData getMessage(MessageInfo key) {
        List<MessageData> found = query("chat_jid = ? AND from_me = ? AND key_id = ?", key.chatItem.getRawString(), key.fromMe ? "1" : "0", key.rawId);
        return found.isEmpty() ? null : found.get(0);
    }

    public MessageData getMessage(long rowId) {
        List<MessageData> found = query("_id = ?", String.valueOf(rowId));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A chat's messages, oldest first. */
    public List<MessageData> getMessages(ChatItem chat) {
        return query("chat_jid = ?", chat.getRawString());
    }

    /** The user's text and contact card messages still pending, oldest first (media go through MediaSender). */
    public List<MessageData> getPending() {
        return query("from_me = 1 AND status = ? AND media_type IN (0, 4)", String.valueOf(MessageData.STATE_PENDING));
    }

    /** The id of the message a reply quotes; null when it quotes none. */
    public String quoteOf(MessageData message) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT parent_key_id FROM message_comment WHERE message_row_id = ?", new String[] {String.valueOf(message.rowId)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Moves a message's state on to state; a state only moves forward (a late "sent" does not undo
     * "read"). Gives the message as it is now, or null when no such message is stored.
     */
    public MessageData updateState(MessageInfo key, int state) {
        MessageData message = getMessage(key);
        if (message == null || message.state >= state) {
            return message;
        }
        ContentValues values = new ContentValues();
        values.put("status", state);
        db.getWritableDatabase().update("messages", values, "_id = ?", new String[] {String.valueOf(message.rowId)});
        message.state = state;
        return message;
    }

    private List<MessageData> query(String where, String... args) {
        List<MessageData> messages = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM messages WHERE " + where + " ORDER BY timestamp, _id", args)) {
            while (cursor.moveToNext()) {
                MessageInfo info = new MessageInfo(ContactManager.jidOf(cursor.getString(1)), cursor.getInt(3) != 0, cursor.getString(2));
                MessageData message = new MessageData(info, cursor.getString(5), cursor.getLong(7), cursor.getInt(8));
                message.rowId = cursor.getLong(0);
                message.authorJid = cursor.isNull(4) ? null : new UserJid(cursor.getString(4));
                message.mediaType = cursor.getInt(6);
                if (message.mediaType == MessageData.MEDIA_CONTACT) {
                    message.contactInfo = new ContactSource();
                    message.contactInfo.jid = ContactManager.jidOf(message.text);
                }
                messages.add(message);
            }
        }
        return messages;
    }

    // Message info: when a message was delivered and read, when it disappears.
    /** Sets column (delivered_time, read_time or expire_time) of a message's details once; a later time keeps the first. */
    public void setDetail(long rowId, String column, long time) {
        android.database.sqlite.SQLiteDatabase database = db.getWritableDatabase();
        database.execSQL("INSERT OR IGNORE INTO message_details (message_row_id) VALUES (?)", new Object[] {rowId});
        database.execSQL("UPDATE message_details SET " + column + " = COALESCE(" + column + ", ?) WHERE message_row_id = ?", new Object[] {time, rowId});
    }

    /** Fills a stored message's deliveredTime, readTime and expireTime (0 for none). */
    public void loadDetails(MessageData message) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT delivered_time, read_time, expire_time FROM message_details WHERE message_row_id = ?", new String[] {String.valueOf(message.rowId)})) {
            if (cursor.moveToFirst()) {
                message.deliveredTime = cursor.getLong(0);
                message.readTime = cursor.getLong(1);
                message.expireTime = cursor.getLong(2);
            }
        }
    }

    // Media: a media message's file, size, length, subtype and album; a link preview.
    /** Stores (or replaces) a message's media facts in message_media. */
    public void setMedia(long rowId, String path, int width, int height, int duration, int subtype, String album, String title) {
        db.getWritableDatabase().execSQL("INSERT OR REPLACE INTO message_media (message_row_id, file_path, width, height, duration, subtype, album, title) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {rowId, path, width, height, duration, subtype, album, title});
    }

    /** The message as a MediaItem with its stored media facts; null when none are stored. */
    public MediaItem loadMedia(MessageData message) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT file_path, width, height, duration, subtype, album, title FROM message_media WHERE message_row_id = ?", new String[] {String.valueOf(message.rowId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A document's item carries its file name (kept as its title) as its label.
            MediaItem item = message.mediaType == 9 || message.mediaType == 26 ? new ExtendedMediaItem(message, cursor.getString(6)) : new MediaItem(message);
            item.mediaFile.file = cursor.isNull(0) ? null : new java.io.File(cursor.getString(0));
            item.mediaFile.available = item.mediaFile.file != null && item.mediaFile.file.exists();
            item.mediaDimensions = new MediaDimensions(cursor.getInt(1), cursor.getInt(2));
            item.duration = cursor.getInt(3);
            item.mediaSubtype = cursor.getInt(4);
            item.album = cursor.getString(5);
            item.title = cursor.getString(6);
            return item;
        }
    }

    /** The media messages of a chat (media_type not 0) with their media facts, oldest first. */
    public List<MediaItem> getMedia(ChatItem chat, String album) {
        List<MediaItem> media = new ArrayList<>();
        for (MessageData message : album == null ? query("chat_jid = ? AND media_type != 0", chat.getRawString())
                : query("_id IN (SELECT message_row_id FROM message_media WHERE album = ?)", album)) {
            MediaItem item = loadMedia(message);
            media.add(item != null ? item : new MediaItem(message));
        }
        return media;
    }

    // Comments: a channel post's comments (by the post's id), oldest first.
    public List<MessageData> getComments(ChatItem channel, String postId) {
        return query("chat_jid = ? AND _id IN (SELECT message_row_id FROM message_comment WHERE parent_key_id = ?)", channel.getRawString(), postId);
    }
}
