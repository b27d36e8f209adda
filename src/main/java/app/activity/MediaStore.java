/*
 * The media of the app's media messages, in the database's media table (one row per message):
 * the file on the device (path), its id at the server (url), its size, its thumbnail (a small JPEG),
 * its length and kind. A message of media type 3 (video) is read as a VideoItem, others as a
 * MediaItem; the users its caption mentions are the "@number"s in it. Its file, size, length, kind
 * and album are kept in message_media too, where the audio rows, the gallery and albums read them.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStore {
    public final DbPool db;
    public final MessageStore messageStore;

    public MediaStore(DbPool db, MessageStore messageStore) {
        this.db = db;
        this.messageStore = messageStore;
    }

    /** Keeps a stored media message's media (its row id must be set). */
    public void save(MediaItem item, byte[] thumbnail) {
        ContentValues values = new ContentValues();
        values.put("message_row_id", item.rowId);
        values.put("path", item.media.file == null ? null : item.media.file.getPath());
        values.put("url", item.media.url);
        values.put("width", MediaItem.getDetails(item).width);
        values.put("height", MediaItem.getDetails(item).height);
        values.put("thumbnail", thumbnail);
        values.put("duration", item instanceof VideoItem ? ((VideoItem) item).duration : item.mediaLength);
        values.put("subtype", item.subtype);
        db.getWritableDatabase().insertWithOnConflict("media", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
        messageStore.setMedia(item.rowId, values.getAsString("path"), values.getAsInteger("width"), values.getAsInteger("height"), values.getAsInteger("duration"), item.subtype, item.album, null);
    }

    /** Sets where a message's media lies: its file on the device, or its id at the server. */
    public void setLocation(long rowId, String column, String value) {
        db.getWritableDatabase().execSQL("UPDATE media SET " + column + " = ? WHERE message_row_id = ?", new Object[] {value, rowId});
        if (column.equals("path")) {
            db.getWritableDatabase().execSQL("UPDATE message_media SET file_path = ? WHERE message_row_id = ?", new Object[] {value, rowId});
        }
    }

    /** Whether a message's media is kept here. */
    public boolean has(long rowId) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT 1 FROM media WHERE message_row_id = ?", new String[] {String.valueOf(rowId)})) {
            return cursor.moveToFirst();
        }
    }

    /** The thumbnail of a message's media, or null. */
    public byte[] getThumbnail(long rowId) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT thumbnail FROM media WHERE message_row_id = ?", new String[] {String.valueOf(rowId)})) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    /** The media message for a stored message, or null when it carries no media. */
    public MediaItem load(MessageData message) {
        if (message == null || message.mediaType == 0) {
            return null;
        }
        MediaItem item = message.mediaType == 3 ? new VideoItem() : new MediaItem();
        item.info = message.info;
        item.messageInfo = message.info;
        item.text = message.text;
        item.timestamp = message.timestamp;
        item.state = message.state;
        item.rowId = message.rowId;
        item.authorJid = message.authorJid;
        item.mediaType = message.mediaType;
        item.media.isLocal = message.info.fromMe;
        item.file = item.media;
        for (java.util.regex.Matcher mention = java.util.regex.Pattern.compile("@(\\d+)").matcher(item.text == null ? "" : item.text); mention.find(); ) {
            item.mentions.add(mention.group(1));
        }
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT path, url, width, height, duration, subtype, (SELECT album FROM message_media WHERE message_row_id = media.message_row_id) FROM media WHERE message_row_id = ?", new String[] {String.valueOf(message.rowId)})) {
            if (cursor.moveToFirst()) {
                item.media.file = cursor.isNull(0) ? null : new File(cursor.getString(0));
                item.media.url = cursor.getString(1);
                MediaItem.getDetails(item).width = cursor.getInt(2);
                MediaItem.getDetails(item).height = cursor.getInt(3);
                item.mediaLength = cursor.getInt(4);
                item.subtype = cursor.getInt(5);
                item.album = cursor.getString(6);
                if (item instanceof VideoItem) {
                    ((VideoItem) item).duration = cursor.getInt(4);
                }
            }
        }
        return item;
    }

    /** A chat's media messages, oldest first. */
    public List<MediaItem> getMedia(ChatItem chat) {
        List<MediaItem> media = new ArrayList<>();
        for (MessageData message : messageStore.getMessages(chat)) {
            if (message.mediaType != 0) {
                media.add(load(message));
            }
        }
        return media;
    }
}
