/*
 * Status store of the app graph, made once per app by SingletonHolder.statusStoreProvider, and
 * held by ConversationsFragment. It keeps the user's own status updates (myStatuses, each a media
 * file, oldest first), as the status splitter (SplitVideoThread) adds them, and the text status
 * updates (the statuses table): the user's own and the contacts', each a message of the status
 * chat (StatusJid) whose author is its poster, with whether the user viewed it.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrinex.jid.UserJid;
import com.syrinex.yo.yo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatusStore {
    public final List<File> myStatuses = new ArrayList<>();
    public final DbPool db;

    public StatusStore(DbPool db) {
        this.db = db;
    }

    /** Stores a status (its author in authorJid); false when one with its author and id is stored already. */
    public boolean add(MessageData status) {
        ContentValues values = new ContentValues();
        values.put("key_id", status.info.rawId);
        values.put("author", status.authorJid.getRawString());
        values.put("from_me", status.info.fromMe ? 1 : 0);
        values.put("text", status.text);
        values.put("timestamp", status.timestamp);
        values.put("state", status.state);
        status.rowId = db.getWritableDatabase().insertWithOnConflict("statuses", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        return status.rowId != -1;
    }

    /** The statuses, oldest first: the user's own (mine) or the contacts'. */
    public List<MessageData> getStatuses(boolean mine) {
        List<MessageData> statuses = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT _id, key_id, author, text, timestamp, state, viewed FROM statuses WHERE from_me = ? ORDER BY timestamp, _id", new String[] {mine ? "1" : "0"})) {
            while (cursor.moveToNext()) {
                MessageData status = new MessageData(new MessageInfo(StatusJid.INSTANCE, mine, cursor.getString(1)), cursor.getString(3), cursor.getLong(4), cursor.getInt(5));
                status.rowId = cursor.getLong(0);
                status.authorJid = new UserJid(cursor.getString(2));
                status.viewed = cursor.getInt(6) != 0;
                statuses.add(status);
            }
        }
        return statuses;
    }

    /** The contacts' statuses by author, in the order their newest arrived, newest author last. */
    public Map<String, List<MessageData>> byAuthor() {
        Map<String, List<MessageData>> authors = new LinkedHashMap<>();
        for (MessageData status : getStatuses(false)) {
            String author = status.authorJid.getRawString();
            List<MessageData> list = authors.remove(author);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(status);
            authors.put(author, list);
        }
        return authors;
    }

    public void setViewed(MessageData status) {
        ContentValues values = new ContentValues();
        values.put("viewed", 1);
        db.getWritableDatabase().update("statuses", values, "_id = ?", new String[] {String.valueOf(status.rowId)});
        status.viewed = true;
    }

    /** Moves the user's own status on to state (sent once the server took it). */
    public void setState(MessageData status, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        db.getWritableDatabase().update("statuses", values, "_id = ?", new String[] {String.valueOf(status.rowId)});
        status.state = state;
    }

    /** Whether the user posted a status with this id. */
    public boolean isMine(String id) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT 1 FROM statuses WHERE from_me = 1 AND key_id = ?", new String[] {id})) {
            return cursor.moveToFirst();
        }
    }

    /** The contacts with statuses, newest poster first: those with an unseen status, or those seen whole (seen). */
    public List<StatusInfo> getStatusInfos(ContactManager contacts, boolean seen) {
        List<StatusInfo> infos = new ArrayList<>();
        for (List<MessageData> statuses : byAuthor().values()) {
            StatusInfo info = new StatusInfo();
            info.jid = ContactManager.jidOf(statuses.get(0).authorJid.getRawString());
            info.name = ListState.formatName(null, contacts.getContact(info.jid));
            info.seen = true;
            for (MessageData status : statuses) {
                info.seen &= status.viewed;
            }
            if (info.seen == seen) {
                infos.add(0, info);
            }
        }
        return infos;
    }

    /** Gives the home status strip the contacts with statuses, unseen and seen (yo.setUSList / setSSList). */
    public void updateStrip(ContactManager contacts) {
        yo.setUSList(getStatusInfos(contacts, false));
        yo.setSSList(getStatusInfos(contacts, true));
    }
}
