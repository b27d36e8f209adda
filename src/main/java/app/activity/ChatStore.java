/*
 * The chats on the device (the chats table): each chat's pin, unread count and last message. A
 * stored message moves its chat to the top; an incoming one counts as unread unless its chat is
 * open (openChat). Every change is told to the message observers and to the screens that watch
 * chats (ActivityEventDispatcher.onJidChanged). Held by ChatHelper, ConversationsFragment and
 * ReportSpamDialogFragmentOld.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatStore {
    public final DbPool db;
    public final MessageStore messageStore;
    public final MessageObservers messageObservers;
    public final ActivityEventDispatcher chatObservers;
    /** The chats' unread counts as the reply scheduler reads them (ChatEventListener 0). */
    public UnreadCounter unreadCounter = new UnreadCounter();
    /** The chat the chat screen shows, or null while none is open. */
    public ChatItem openChat;

    public ChatStore(DbPool db, MessageStore messageStore, MessageObservers messageObservers, ActivityEventDispatcher chatObservers) {
        this.db = db;
        this.messageStore = messageStore;
        this.messageObservers = messageObservers;
        this.chatObservers = chatObservers;
    }

    /** The chats that have messages: pinned ones first, then the newest first. */
    public List<ConversationItem> getChats() {
        List<ConversationItem> chats = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid, pinned, unread_count, last_message_row_id, sort_timestamp FROM chats WHERE last_message_row_id IS NOT NULL ORDER BY pinned DESC, sort_timestamp DESC", null)) {
            while (cursor.moveToNext()) {
                ConversationItem item = new ConversationItem();
                item.jid = ContactManager.jidOf(cursor.getString(0));
                item.pinned = cursor.getInt(1) != 0;
                item.unreadCount = cursor.getInt(2);
                item.lastMessage = messageStore.getMessage(cursor.getLong(3));
                item.sortTimestamp = cursor.getLong(4);
                chats.add(item);
            }
        }
        return chats;
    }

    /**
     * Stores a message and makes it its chat's last one. A message already stored under its key is
     * not stored again; gives false then.
     */
    public boolean addMessage(MessageData message) {
        if (messageStore.getMessage(message.info) != null) {
            return false;
        }
        messageStore.insert(message);
        ChatItem jid = message.info.chatItem;
        boolean unread = !message.info.fromMe && !jid.equals(openChat);
        SQLiteDatabase database = db.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("jid", jid.getRawString());
        database.insertWithOnConflict("chats", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        database.execSQL("UPDATE chats SET last_message_row_id = ?, sort_timestamp = ?, unread_count = unread_count + ? WHERE jid = ?", new Object[] {message.rowId, message.timestamp, unread ? 1 : 0, jid.getRawString()});
        unreadCounter.getStats(jid, true).unreadCount += unread ? 1 : 0;
        messageObservers.notifyMessagesAdded(message, message.info.fromMe ? MessageObservers.CHANGE_SENT : MessageObservers.CHANGE_RECEIVED);
        chatChanged(jid);
        return true;
    }

    /** Marks all of a chat's messages read. */
    public void markRead(ChatItem jid) {
        update(jid, "unread_count", 0);
        unreadCounter.getStats(jid, true).unreadCount = 0;
    }

    public void setPinned(ChatItem jid, boolean pinned) {
        update(jid, "pinned", pinned ? 1 : 0);
    }

    /** Sets a column of a chat's row; only a real change is told to the observers. */
    private void update(ChatItem jid, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        if (db.getWritableDatabase().update("chats", values, "jid = ? AND " + column + " != ?", new String[] {jid.getRawString(), String.valueOf(value)}) > 0) {
            chatChanged(jid);
        }
    }

    public void chatChanged(ChatItem jid) {
        messageObservers.notifyChatChanged(jid);
        chatObservers.onJidChanged(jid);
    }

    // Styles: archived chats (the chats list's archived header) and the contacts
    // online now (their presence, as the server tells it).
    /** The chats the server has told are online now. */
    public final Set<ChatItem> online = new HashSet<>();

    public void setArchived(ChatItem jid, boolean archived) {
        update(jid, "archived", archived ? 1 : 0);
    }

    /** The archived chats. */
    public Set<ChatItem> getArchived() {
        Set<ChatItem> archived = new HashSet<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid FROM chats WHERE archived = ?", new String[] {"1"})) {
            while (cursor.moveToNext()) {
                archived.add(ContactManager.jidOf(cursor.getString(0)));
            }
        }
        return archived;
    }

    /** A contact came online or went away; its chat's row shows it. */
    public void setOnline(ChatItem jid, boolean isOnline) {
        if (isOnline ? online.add(jid) : online.remove(jid)) {
            chatChanged(jid);
        }
    }

    // Report spam: a chat deleted with all its messages leaves the chats list.
    public void deleteChat(ChatItem jid) {
        SQLiteDatabase database = db.getWritableDatabase();
        database.delete("messages", "chat_jid = ?", new String[] {jid.getRawString()});
        database.delete("chats", "jid = ?", new String[] {jid.getRawString()});
        chatChanged(jid);
    }
}
