/*
 * The call log (the calls table of DbPool), made once per app by SingletonHolder.callLogStoreProvider:
 * a row per call and participant, newest first. A logged call tells the observers (ParticipantListeners
 * such as the Calls tab's and the call log screen's ActionDispatcher) that its participants changed.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CallLogStore {
    public final DbPool db;
    public final ContactObservers observers = new ContactObservers();

    public CallLogStore(DbPool db) {
        this.db = db;
    }

    /** Logs a call the user placed to the given participants. */
    public void addCall(List<ChatItem> participants, long timestamp) {
        String callId = UUID.randomUUID().toString();
        for (ChatItem jid : participants) {
            ContentValues values = new ContentValues();
            values.put("call_id", callId);
            values.put("jid", jid.getRawString());
            values.put("from_me", 1);
            values.put("timestamp", timestamp);
            db.getWritableDatabase().insert("calls", null, values);
            observers.contactChanged(jid);
        }
    }

    /** The logged calls, newest first: all of them, or those with one contact (jid not null). */
    public List<Call> getCalls(ChatItem jid) {
        List<Call> calls = new ArrayList<>();
        String where = jid == null ? "" : " WHERE jid = ?";
        String[] args = jid == null ? null : new String[] {jid.getRawString()};
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid, timestamp FROM calls" + where + " ORDER BY timestamp DESC, _id DESC", args)) {
            while (cursor.moveToNext()) {
                calls.add(new Call(ContactManager.jidOf(cursor.getString(0)), cursor.getLong(1)));
            }
        }
        return calls;
    }

    /** One row of the log: the participant and when the call was placed. */
    public static final class Call {
        public final ChatItem jid;
        public final long timestamp;

        public Call(ChatItem jid, long timestamp) {
            this.jid = jid;
            this.timestamp = timestamp;
        }
    }
}
