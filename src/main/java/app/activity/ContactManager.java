/*
 * The user's contacts on the device (the contacts table): the name each number is saved under,
 * whether it is a business, its about text and whether the user blocked it. A number that is not
 * saved is shown as itself. Each change is told to the contact observers (observers) and to the
 * screens that watch chats (chatObservers).
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrinex.jid.GroupJid;
import com.syrinex.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public class ContactManager extends BotStore {
    public final DbPool db;

    public ContactManager(DbPool db) {
        this.db = db;
    }

    /** Saves a contact, or renames one already saved (a contact sync); its about and blocked flag stay. */
    public void saveContact(ChatItem jid, String name, boolean business) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("business", business ? 1 : 0);
        update(jid, values);
    }

    /** The contact of a chat: its saved name and business flag, or just its address when unsaved. */
    @Override
    public NotificationData getContact(ChatItem jid) {
        NotificationData contact = new NotificationData();
        contact.chatJid = jid;
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT name, business, about, blocked FROM contacts WHERE jid = ?", new String[] {jid.getRawString()})) {
            if (cursor.moveToFirst()) {
                contact.name = cursor.getString(0);
                contact.business = cursor.getInt(1) != 0;
                contact.about = cursor.getString(2);
                contact.blocked = cursor.getInt(3) != 0;
            }
        }
        return contact;
    }

    /** The address of a chat from its stored text: a group's id holds a '-', a user's never does. */
    public static ChatItem jidOf(String raw) {
        return raw.indexOf('-') >= 0 ? new GroupJid(raw) : new UserJid(raw);
    }

    // Contact info and block list.
    public final ContactObservers observers = new ContactObservers();
    public ActivityEventDispatcher chatObservers;

    public ContactManager(DbPool db, ActivityEventDispatcher chatObservers) {
        this(db);
        this.chatObservers = chatObservers;
    }

    /** Stores a contact's about text (as the server gives it); the contact screens show it again. */
    public void setAbout(ChatItem jid, String about) {
        ContentValues values = new ContentValues();
        values.put("about", about);
        update(jid, values);
        if (chatObservers != null) {
            chatObservers.onRefresh();
        }
    }

    public void setBlocked(ChatItem jid, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put("blocked", blocked ? 1 : 0);
        update(jid, values);
    }

    /** The contacts the user blocked. */
    public List<NotificationData> getBlocked() {
        List<NotificationData> blocked = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid FROM contacts WHERE blocked = 1 ORDER BY jid", null)) {
            while (cursor.moveToNext()) {
                blocked.add(getContact(jidOf(cursor.getString(0))));
            }
        }
        return blocked;
    }

    /** A contact sync drops a contact from the address book: it is no longer listed (a blocked one stays blocked, unnamed). */
    public void removeContact(ChatItem jid) {
        ContentValues unnamed = new ContentValues();
        unnamed.putNull("name");
        db.getWritableDatabase().update("contacts", unnamed, "jid = ?", new String[] {jid.getRawString()});
        db.getWritableDatabase().delete("contacts", "jid = ? AND blocked = 0", new String[] {jid.getRawString()});
        observers.contactUnlisted(jid);
    }

    /** Writes columns of a contact's row, making the row when there is none, and tells who watches. */
    private void update(ChatItem jid, ContentValues values) {
        SQLiteDatabase database = db.getWritableDatabase();
        if (database.update("contacts", values, "jid = ?", new String[] {jid.getRawString()}) == 0) {
            values.put("jid", jid.getRawString());
            database.insert("contacts", null, values);
        }
        observers.contactChanged(jid);
        if (chatObservers != null) {
            chatObservers.onJidChanged(jid);
        }
    }

    // Calls picker part: every saved person (no group), by name.
    public List<NotificationData> getContacts() {
        List<NotificationData> contacts = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid FROM contacts WHERE blocked = 0 AND jid NOT IN (SELECT jid FROM groups) ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                contacts.add(getContact(jidOf(cursor.getString(0))));
            }
        }
        return contacts;
    }
}
