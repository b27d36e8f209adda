/*
 * The app's message database on the device ("msgstore.db"): contacts, chats, messages, the call
 * log (calls, CallLogStore), groups with their participants (GroupStore), reactions (ReactionStore)
 * and status updates (statuses, StatusStore). The
 * stores (ContactManager, ChatStore, MessageStore) read and write it; the mod core reads its
 * messages table through yo.SetDB.
 */
package app.activity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbPool extends SQLiteOpenHelper {
    public DbPool(Context context) {
        super(context, "msgstore.db", null, 16);
        // Groups: the mod's per-member message counts read the messages table.
        com.syrinex.yo.yo.SetDB(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (jid TEXT PRIMARY KEY, name TEXT, business INTEGER NOT NULL DEFAULT 0)");
        onUpgrade(db, 1, 16);
        db.execSQL("CREATE TABLE chats (jid TEXT PRIMARY KEY, pinned INTEGER NOT NULL DEFAULT 0, archived INTEGER NOT NULL DEFAULT 0, unread_count INTEGER NOT NULL DEFAULT 0, last_message_row_id INTEGER, sort_timestamp INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, chat_jid TEXT NOT NULL, key_id TEXT NOT NULL, from_me INTEGER NOT NULL, sender_jid TEXT, text TEXT, media_type INTEGER NOT NULL DEFAULT 0, timestamp INTEGER NOT NULL, status INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX message_key ON messages (chat_jid, from_me, key_id)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Contact info and block list: version 2 gives each contact its about text and blocked flag.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN about TEXT");
            db.execSQL("ALTER TABLE contacts ADD COLUMN blocked INTEGER NOT NULL DEFAULT 0");
        }
        // Calls: version 3 keeps the call log, a row per call and participant.
        if (oldVersion < 3) {
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, call_id TEXT NOT NULL, jid TEXT NOT NULL, from_me INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        }
        // Groups: version 4 keeps each group (its subject, member limit and permissions) and its participants.
        if (oldVersion < 4) {
            db.execSQL("CREATE TABLE groups (jid TEXT PRIMARY KEY, subject TEXT, size_limit INTEGER NOT NULL, permissions INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE group_participants (group_jid TEXT NOT NULL, jid TEXT NOT NULL, admin INTEGER NOT NULL, PRIMARY KEY (group_jid, jid))");
        }
        // Communities: version 5 marks a group that is a community.
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE groups ADD COLUMN community INTEGER NOT NULL DEFAULT 0");
        }
        // Message info: version 6 keeps when each message was delivered and read, and when it disappears.
        if (oldVersion < 6) {
            db.execSQL("CREATE TABLE message_details (message_row_id INTEGER PRIMARY KEY, delivered_time INTEGER, read_time INTEGER, expire_time INTEGER)");
        }
        // Reactions: version 7 keeps each person's reaction to a message (ReactionStore).
        if (oldVersion < 7) {
            db.execSQL("CREATE TABLE reactions (chat_jid TEXT NOT NULL, key_id TEXT NOT NULL, sender_jid TEXT NOT NULL, reaction TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY (chat_jid, key_id, sender_jid))");
        }
        // Media: version 8 keeps each media message's file, its id at the server, size,
        // thumbnail (JPEG), length and kind (subtype).
        if (oldVersion < 8) {
            db.execSQL("CREATE TABLE media (message_row_id INTEGER PRIMARY KEY, path TEXT, url TEXT, width INTEGER NOT NULL DEFAULT 0, height INTEGER NOT NULL DEFAULT 0, thumbnail BLOB, duration INTEGER NOT NULL DEFAULT 0, subtype INTEGER NOT NULL DEFAULT 0)");
        }
        // Media: version 9 keeps a media message's file, size, length (s), subtype
        // (1: a voice note) and album, and a link preview's title, image file and size (subtype 1: a video).
        if (oldVersion < 9) {
            db.execSQL("CREATE TABLE message_media (message_row_id INTEGER PRIMARY KEY, file_path TEXT, width INTEGER NOT NULL DEFAULT 0, height INTEGER NOT NULL DEFAULT 0, duration INTEGER NOT NULL DEFAULT 0, subtype INTEGER NOT NULL DEFAULT 0, album TEXT, title TEXT)");
        }
        // Status: version 11 keeps the status updates, the user's own and the contacts'.
        if (oldVersion < 11) {
            db.execSQL("CREATE TABLE statuses (_id INTEGER PRIMARY KEY AUTOINCREMENT, key_id TEXT NOT NULL, author TEXT NOT NULL, from_me INTEGER NOT NULL, text TEXT, timestamp INTEGER NOT NULL, state INTEGER NOT NULL, viewed INTEGER NOT NULL DEFAULT 0, UNIQUE (author, key_id))");
        }
        // Channels: version 12 keeps the channels the user made or follows and their posts (ChannelStore).
        if (oldVersion < 12) {
            db.execSQL("CREATE TABLE channels (jid TEXT PRIMARY KEY, name TEXT, description TEXT, owner TEXT, followed INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE channel_posts (channel_jid TEXT NOT NULL, post_id TEXT NOT NULL, timestamp INTEGER NOT NULL, text TEXT, PRIMARY KEY (channel_jid, post_id))");
        }
        // Stickers: version 13 keeps the app's own sticker packs (a row per
        // sticker, seeded here).
        if (oldVersion < 13) {
            db.execSQL("CREATE TABLE sticker_packs (pack_id TEXT NOT NULL, pack_name TEXT NOT NULL, position INTEGER NOT NULL, hash TEXT NOT NULL, name TEXT NOT NULL, PRIMARY KEY (pack_id, position))");
            String[][] packs = {{"faces", "Faces", "smile", "laugh", "wink", "love", "cool", "sleepy", "sad", "angry"}, {"hands", "Hands", "wave", "thumbs up", "clap", "ok", "peace", "high five"}};
            for (String[] pack : packs) {
                for (int i = 2; i < pack.length; i++) {
                    db.execSQL("INSERT INTO sticker_packs (pack_id, pack_name, position, hash, name) VALUES (?, ?, ?, ?, ?)", new Object[] {pack[0], pack[1], i - 2, pack[0] + "-" + (i - 2), pack[i]});
                }
            }
        }
        // Business chats: version 14 keeps each account data report category's state (pending,
        // ready, downloaded), the time the relay took the request, the report's size and the saved
        // file; and the flow (its id and button label) a business's message opens.
        if (oldVersion < 14) {
            db.execSQL("CREATE TABLE account_reports (category TEXT PRIMARY KEY, state INTEGER NOT NULL, timestamp INTEGER NOT NULL, size INTEGER NOT NULL, path TEXT)");
            db.execSQL("CREATE TABLE message_flows (chat_jid TEXT NOT NULL, key_id TEXT NOT NULL, flow_id TEXT NOT NULL, label TEXT, PRIMARY KEY (chat_jid, key_id))");
        }
        // Polls: version 15 keeps each poll's options and each voter's choice.
        if (oldVersion < 15) {
            db.execSQL("CREATE TABLE poll_options (message_row_id INTEGER NOT NULL, idx INTEGER NOT NULL, text TEXT, PRIMARY KEY (message_row_id, idx))");
            db.execSQL("CREATE TABLE poll_votes (message_row_id INTEGER NOT NULL, voter TEXT NOT NULL, option INTEGER NOT NULL, PRIMARY KEY (message_row_id, voter))");
        }
        // Comments: version 16 links each comment to its parent post: the post's
        // id and, once the post is stored, its row id.
        if (oldVersion < 16) {
            db.execSQL("CREATE TABLE message_comment (message_row_id INTEGER PRIMARY KEY, parent_key_id TEXT NOT NULL, parent_message_row_id INTEGER)");
        }
    }

    // Comments: the database as a pooled connection (its own database), whose
    // queries carry an id.
    public final java.util.function.Supplier<Connection> pool = () -> new Connection(this);

    public static final class Connection implements java.io.Closeable {
        public final Connection database = this;
        private final DbPool owner;

        Connection(DbPool owner) {
            this.owner = owner;
        }

        public android.database.Cursor rawQuery(String sql, String queryId, java.util.List<?> args) {
            String[] values = new String[args.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(args.get(i));
            }
            return owner.getReadableDatabase().rawQuery(sql, values);
        }

        /** Hands the connection back; the helper keeps the database open. */
        @Override
        public void close() {
        }
    }
}
