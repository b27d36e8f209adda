/*
 * The user's contacts on the device (the contacts table): the name each number is saved under and
 * whether it is a business. A number that is not saved is shown as itself.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrinex.jid.UserJid;

public class ContactManager {
    public final DbPool db;

    public ContactManager(DbPool db) {
        this.db = db;
    }

    /** Saves a contact, or renames one already saved. */
    public void saveContact(ChatItem jid, String name, boolean business) {
        ContentValues values = new ContentValues();
        values.put("jid", jid.getRawString());
        values.put("name", name);
        values.put("business", business ? 1 : 0);
        db.getWritableDatabase().insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The contact of a chat: its saved name and business flag, or just its address when unsaved. */
    public NotificationData getContact(ChatItem jid) {
        NotificationData contact = new NotificationData();
        contact.chatJid = jid;
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT name, business FROM contacts WHERE jid = ?", new String[] {jid.getRawString()})) {
            if (cursor.moveToFirst()) {
                contact.name = cursor.getString(0);
                contact.business = cursor.getInt(1) != 0;
            }
        }
        return contact;
    }

    /** The address of a chat from its stored text. */
    public static ChatItem jidOf(String raw) {
        return new UserJid(raw);
    }
}
