/*
 * The mod's store of group read receipts to let through once while "blue ticks on reply" is on:
 * each row names a group (jid) and the message ids of a receipt, as Arrays.toString gives them.
 * A SQLite database of its own, "yo_hidden_messages.db", opened on first use.
 */
package com.syrinex.yo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class HiddenMessageStore extends SQLiteOpenHelper {
    private static HiddenMessageStore instance;

    private HiddenMessageStore(Context context) {
        super(context, "yo_hidden_messages.db", null, 1);
    }

    public static synchronized HiddenMessageStore getInstance(Context context) {
        if (instance == null) {
            instance = new HiddenMessageStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE receipts (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT NOT NULL, message_ids TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row of jid's receipt for messageIds, or -1 when there is none. */
    public long lookup(String jid, String messageIds) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT _id FROM receipts WHERE jid = ? AND message_ids = ? LIMIT 1", new String[] {jid, messageIds})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /** Removes a row. */
    public void delete(long id) {
        getWritableDatabase().delete("receipts", "_id = ?", new String[] {String.valueOf(id)});
    }
}
