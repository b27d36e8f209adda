/*
 * Polls: a poll is a message (media type MEDIA_POLL, its text the question) whose
 * options (poll_options) and votes (poll_votes, one per voter) live in their own tables. The other
 * user's polls, votes and deletions come from the server (XmppConnection "poll", "vote",
 * "unpoll"); the user's own vote is stored and sent (vote). Each change tells the chat and the
 * poll's results screen (MessageObservers: refreshed, deleted).
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PollStore {
    public static final int MEDIA_POLL = 66;

    public final ChatStore chatStore;

    public PollStore(ChatStore chatStore) {
        this.chatStore = chatStore;
    }

    public static PollStore of(android.content.Context context) {
        return new PollStore((ChatStore) ((SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent()).chatStoreProvider.get());
    }

    /** Stores a poll that came from author; false when it is stored already. */
    public boolean addPoll(ChatItem author, String id, long time, String question, String[] options) {
        MessageData poll = new MessageData(new MessageInfo(author, false, id), question, time, MessageData.STATE_RECEIVED);
        poll.mediaType = MEDIA_POLL;
        if (!chatStore.addMessage(poll)) {
            return false;
        }
        SQLiteDatabase db = chatStore.db.getWritableDatabase();
        for (int i = 0; i < options.length; i++) {
            ContentValues values = new ContentValues();
            values.put("message_row_id", poll.rowId);
            values.put("idx", i);
            values.put("text", options[i]);
            db.insert("poll_options", null, values);
        }
        return true;
    }

    public List<String> getOptions(MessageData poll) {
        List<String> options = new ArrayList<>();
        try (Cursor cursor = chatStore.db.getReadableDatabase().rawQuery("SELECT text FROM poll_options WHERE message_row_id = ? ORDER BY idx", new String[] {String.valueOf(poll.rowId)})) {
            while (cursor.moveToNext()) {
                options.add(cursor.getString(0));
            }
        }
        return options;
    }

    /** How many voters chose each option. */
    public int[] getCounts(MessageData poll) {
        int[] counts = new int[getOptions(poll).size()];
        try (Cursor cursor = chatStore.db.getReadableDatabase().rawQuery("SELECT option FROM poll_votes WHERE message_row_id = ?", new String[] {String.valueOf(poll.rowId)})) {
            while (cursor.moveToNext()) {
                int option = cursor.getInt(0);
                if (option >= 0 && option < counts.length) {
                    counts[option]++;
                }
            }
        }
        return counts;
    }

    /** Records voter's choice (a later vote replaces an earlier one). */
    public void setVote(MessageInfo key, String voter, int option) {
        MessageData poll = chatStore.messageStore.getMessage(key);
        if (poll == null || poll.mediaType != MEDIA_POLL) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("message_row_id", poll.rowId);
        values.put("voter", voter);
        values.put("option", option);
        chatStore.db.getWritableDatabase().insertWithOnConflict("poll_votes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        chatStore.messageObservers.notifyMessageRefreshed(poll);
        chatStore.chatChanged(key.chatItem);
    }

    /** The user votes option: stored now, and sent to the poll's author. */
    public void vote(MessageSender sender, MessageData poll, int option) {
        String me = sender.meManager.me;
        setVote(poll.info, me, option);
        MessageSender.NETWORK.execute(() -> {
            try {
                sender.client.votePoll(me, poll.info.chatItem.getRawString(), poll.info.rawId, option);
            } catch (IOException e) {
                // Offline: the vote stays on the device.
            }
        });
    }

    /** The author deleted the poll: it leaves the chat, its results screen closes. */
    public void deletePoll(MessageInfo key) {
        MessageData poll = chatStore.messageStore.getMessage(key);
        if (poll == null || poll.mediaType != MEDIA_POLL) {
            return;
        }
        SQLiteDatabase db = chatStore.db.getWritableDatabase();
        String[] row = {String.valueOf(poll.rowId)};
        db.delete("poll_votes", "message_row_id = ?", row);
        db.delete("poll_options", "message_row_id = ?", row);
        db.delete("messages", "_id = ?", row);
        String chat = key.chatItem.getRawString();
        db.execSQL("UPDATE chats SET last_message_row_id = (SELECT MAX(_id) FROM messages WHERE chat_jid = ?) WHERE jid = ?", new Object[] {chat, chat});
        chatStore.messageObservers.notifyMessageDeleted(poll, 0);
        chatStore.chatChanged(key.chatItem);
    }
}
