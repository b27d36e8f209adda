/*
 * Reaction store of the app graph, made once per app by SingletonHolder.reactionStoreProvider, and
 * held by ConversationsFragment. It keeps each person's reaction to a message (table reactions:
 * one row per chat, message key and reacting user) and sends the user's own through the server;
 * the other users' arrive from XmppConnection ("reaction" lines). A reaction of null or "" removes
 * the person's reaction. Each change refreshes the chat and runs the listeners (an open reactions
 * sheet).
 */
package app.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactionStore {
    public final DbPool db;
    public final MessageSender sender;
    public final List<Runnable> listeners = new ArrayList<>();

    public ReactionStore(DbPool db, MessageSender sender) {
        this.db = db;
        this.sender = sender;
    }

    public static ReactionStore of(Context context) {
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return (ReactionStore) graph.reactionStoreProvider.get();
    }

    /** The user reacts to message (null removes the user's reaction) and the chat's other user is told. */
    public void react(MessageData message, String reaction) {
        final String me = sender.meManager.me;
        final ChatItem chat = message.info.chatItem;
        final String id = message.info.rawId;
        final String value = reaction == null ? "" : reaction;
        set(chat, id, me, value);
        MessageSender.NETWORK.execute(() -> {
            try {
                sender.client.sendReaction(me, chat.getRawString(), id, value);
            } catch (IOException e) {
                // Offline: the other user does not see the reaction.
            }
        });
    }

    /** Keeps who reacted how to the message id of chat ("" removes it), then tells the chat and the listeners. */
    public void set(ChatItem chat, String id, String user, String reaction) {
        SQLiteDatabase database = db.getWritableDatabase();
        database.delete("reactions", "chat_jid = ? AND key_id = ? AND sender_jid = ?", new String[] {chat.getRawString(), id, user});
        if (!reaction.isEmpty()) {
            ContentValues values = new ContentValues();
            values.put("chat_jid", chat.getRawString());
            values.put("key_id", id);
            values.put("sender_jid", user);
            values.put("reaction", reaction);
            values.put("timestamp", System.currentTimeMillis());
            database.insert("reactions", null, values);
        }
        sender.chatStore.chatChanged(chat);
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /** Each reaction to message and its people (numbers), in the order the reactions first came. */
    public Map<String, List<String>> getReactions(MessageData message) {
        Map<String, List<String>> reactions = new LinkedHashMap<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT reaction, sender_jid FROM reactions WHERE chat_jid = ? AND key_id = ? ORDER BY timestamp, rowid",
                new String[] {message.info.chatItem.getRawString(), message.info.rawId})) {
            while (cursor.moveToNext()) {
                reactions.computeIfAbsent(cursor.getString(0), key -> new ArrayList<>()).add(cursor.getString(1));
            }
        }
        return reactions;
    }

    /** The message's reactions as a row shows them, e.g. "👍 2  ❤ 1"; "" when none. */
    public String summary(MessageData message) {
        StringBuilder summary = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : getReactions(message).entrySet()) {
            summary.append(summary.length() == 0 ? "" : "  ").append(entry.getKey()).append(' ').append(entry.getValue().size());
        }
        return summary.toString();
    }

    /**
     * The reactions sheet's tabs: one row per reaction (its count, its people as saved contacts or
     * numbers, marked when the user is among them) under "All", and a tab of its own per reaction.
     */
    public ReactionTabs tabs(MessageData message, ContactManager contacts) {
        String me = sender.meManager.me;
        List<ReactionItem> all = new ArrayList<>();
        List<ReactionTab> tabs = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : getReactions(message).entrySet()) {
            List<FacepileEntry> people = new ArrayList<>();
            for (String user : entry.getValue()) {
                people.add(new FacepileEntry(contacts.getContact(ContactManager.jidOf(user)), user));
            }
            ReactionItem item = new ReactionItem(people.size(), entry.getKey(), entry.getValue().contains(me), people, message);
            all.add(item);
            List<ReactionItem> one = new ArrayList<>();
            one.add(item);
            tabs.add(new ReactionTab(entry.getKey(), one));
        }
        return new ReactionTabs(new ReactionTab("", all), tabs);
    }
}
