/*
 * The user's channels: those made or followed are kept in the channels table with the posts seen
 * (channel_posts); the rest (directory, admins, alerts, photo) is asked of the server each time
 * through ProtocolClient's /channel calls. Server calls block: callers run them off the main
 * thread (MessageSender.NETWORK). A stored channel that changes is told to the screens showing it
 * (ActivityEventDispatcher.onJidChanged).
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChannelStore {
    public final DbPool db;
    public final ProtocolClient client;
    public final ActivityEventDispatcher events;

    public ChannelStore(DbPool db, ProtocolClient client, ActivityEventDispatcher events) {
        this.db = db;
        this.client = client;
        this.events = events;
    }

    public String me() {
        return client.prefs.getString(ReactionsCache.PREF_ME, "");
    }

    /** Creates a channel on the server and keeps it; an empty name or a refusal throws. */
    public Channel create(String name, String description) throws IOException {
        return save(Channel.fromLine(answer(client.channel("create", "name", name, "description", description))));
    }

    /** Every channel the server lists (its directory). */
    public List<Channel> directory() throws IOException {
        List<Channel> channels = new ArrayList<>();
        for (String[] line : client.channel("list")) {
            channels.add(Channel.fromLine(line));
        }
        return channels;
    }

    /** The directory's channels the user neither owns nor follows. */
    public List<Channel> recommended() throws IOException {
        List<Channel> channels = new ArrayList<>();
        for (Channel channel : directory()) {
            if (!channel.followed && !me().equals(channel.owner)) {
                channels.add(channel);
            }
        }
        return channels;
    }

    public Channel follow(NewsletterJid jid, boolean on) throws IOException {
        return save(Channel.fromLine(answer(client.channel(on ? "follow" : "unfollow", "id", jid.user))));
    }

    /** Asks the server for the channel again and keeps what changed. */
    public Channel refresh(NewsletterJid jid) throws IOException {
        return save(Channel.fromLine(answer(client.channel("get", "id", jid.user))));
    }

    /** The user's channels (owned or followed), by name. */
    public List<Channel> followed() {
        List<Channel> channels = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT jid FROM channels WHERE followed = 1 OR owner = ? ORDER BY name", new String[] {me()})) {
            while (cursor.moveToNext()) {
                channels.add(get(new NewsletterJid(cursor.getString(0))));
            }
        }
        return channels;
    }

    public Channel get(NewsletterJid jid) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT name, description, owner, followed FROM channels WHERE jid = ?", new String[] {jid.user})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Channel channel = new Channel();
            channel.jid = jid;
            channel.name = cursor.getString(0);
            channel.description = cursor.getString(1);
            channel.owner = cursor.getString(2);
            channel.followed = cursor.getInt(3) == 1;
            return channel;
        }
    }

    private Channel save(Channel channel) {
        Channel old = get(channel.jid);
        ContentValues values = new ContentValues();
        values.put("jid", channel.jid.user);
        values.put("name", channel.name);
        values.put("description", channel.description);
        values.put("owner", channel.owner);
        values.put("followed", channel.followed ? 1 : 0);
        db.getWritableDatabase().insertWithOnConflict("channels", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (old != null && !(channel.name.equals(old.name) && channel.description.equals(old.description))) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> events.onJidChanged(channel.jid));
        }
        return channel;
    }

    /** Fetches the channel's posts, keeps them and gives the kept ones, oldest first: each post id, time, text. */
    public List<String[]> posts(NewsletterJid jid) throws IOException {
        for (String[] line : client.channel("posts", "id", jid.user)) {
            keepPost(jid, line);
        }
        List<String[]> posts = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT post_id, timestamp, text FROM channel_posts WHERE channel_jid = ? ORDER BY timestamp, post_id", new String[] {jid.user})) {
            while (cursor.moveToNext()) {
                posts.add(new String[] {cursor.getString(0), String.valueOf(cursor.getLong(1)), cursor.getString(2)});
            }
        }
        return posts;
    }

    /** Posts text to the channel as one of its admins; a refusal throws. */
    public void post(NewsletterJid jid, String text) throws IOException {
        keepPost(jid, answer(client.channel("post", "id", jid.user, "text", text)));
    }

    public void keepPost(NewsletterJid jid, String[] line) {
        ContentValues values = new ContentValues();
        values.put("channel_jid", jid.user);
        values.put("post_id", line[1]);
        values.put("timestamp", Long.parseLong(line[2]));
        values.put("text", line[3]);
        if (db.getWritableDatabase().insertWithOnConflict("channel_posts", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1) {
            // Comments: a post is kept as a message of its channel too, where
            // MessageCommentsManager finds a comment's parent.
            new MessageStore(db).insert(new MessageData(new MessageInfo(jid, false, line[1]), line[3], Long.parseLong(line[2]), MessageData.STATE_RECEIVED));
        }
    }

    /** The channel's admins, its owner first. */
    public List<String> admins(NewsletterJid jid) throws IOException {
        List<String> admins = new ArrayList<>();
        for (String[] line : client.channel("admins", "id", jid.user)) {
            admins.add(line[1]);
        }
        return admins;
    }

    /** The alerts raised on the channel: each its id and text. */
    public List<String[]> alerts(NewsletterJid jid) throws IOException {
        List<String[]> alerts = new ArrayList<>();
        for (String[] line : client.channel("alerts", "id", jid.user)) {
            alerts.add(new String[] {line[1], line[2]});
        }
        return alerts;
    }

    /** Uploads the channel's photo (Base64 of the picture); a refusal throws. */
    public void setPhoto(NewsletterJid jid, byte[] photo) throws IOException {
        answer(client.channel("photo", "id", jid.user, "photo", android.util.Base64.encodeToString(photo, android.util.Base64.NO_WRAP)));
    }

    private static String[] answer(List<String[]> lines) throws IOException {
        if (lines.isEmpty() || "error".equals(lines.get(0)[0])) {
            throw new IOException("refused by the server");
        }
        return lines.get(0);
    }
}
