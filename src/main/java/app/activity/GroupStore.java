/*
 * The groups on the device (the groups and group_participants tables), made once per app by
 * SingletonHolder.groupStoreProvider: each group's subject, member limit and permissions, and its
 * participants with who is admin. The server's word on a group (update, from XmppConnection's
 * "group" lines) replaces what is stored; the difference is told to the group observers (added,
 * removed, promoted, demoted, changed; a group left with no members is deleted) and to the
 * contact observers, and who was added or removed is told in its chat. A group new to the device gets
 * its subject as its name and a first message, so that it shows in the chats list.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrinex.jid.GroupJid;
import com.syrinex.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupStore {
    /** The permissions an admin may choose, as bits: members may edit the group's settings, send, add members; joining needs approval. */
    public static final int EDIT = 1, SEND = 2, ADD = 4, APPROVAL = 8;

    public final DbPool db;
    public final ContactManager contactManager;
    public final ChatStore chatStore;
    public final GroupObservers observers;

    public GroupStore(DbPool db, ContactManager contactManager, ChatStore chatStore, GroupObservers observers) {
        this.db = db;
        this.contactManager = contactManager;
        this.chatStore = chatStore;
        this.observers = observers;
    }

    /** Stores a group as the server gives it (members and admins comma-separated) and tells who watches what changed. */
    public void update(String gid, String subject, int limit, String members, String admins) {
        GroupJid group = new GroupJid(gid);
        List<ChatItem> oldMembers = getParticipants(group);
        List<ChatItem> oldAdmins = getAdmins(group);
        List<ChatItem> newMembers = jids(members);
        List<ChatItem> newAdmins = jids(admins);
        SQLiteDatabase database = db.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("jid", gid);
        values.put("subject", subject);
        values.put("size_limit", limit);
        boolean created = database.insertWithOnConflict("groups", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        database.delete("group_participants", "group_jid = ?", new String[] {gid});
        for (ChatItem member : newMembers) {
            ContentValues row = new ContentValues();
            row.put("group_jid", gid);
            row.put("jid", member.getRawString());
            row.put("admin", newAdmins.contains(member) ? 1 : 0);
            database.insert("group_participants", null, row);
        }
        if (created) {
            contactManager.saveContact(group, subject, false);
            chatStore.addMessage(new MessageData(new MessageInfo(group, false, "created-" + gid), subject, System.currentTimeMillis(), MessageData.STATE_RECEIVED));
            observers.notify(listener -> listener.onChatItemAdded(group));
        }
        List<ChatItem> added = minus(newMembers, oldMembers);
        List<ChatItem> removed = minus(oldMembers, newMembers);
        List<ChatItem> promoted = minus(newAdmins, oldAdmins);
        List<ChatItem> demoted = minus(minus(oldAdmins, newAdmins), removed);
        if (!created && !added.isEmpty()) {
            MembershipMessage joined = new MembershipMessage();
            joined.members = new ArrayList<>();
            added.forEach(member -> joined.members.add(new GroupJid(member.getRawString())));
            addMembershipMessage(group, joined, com.syrinex.R.string.group_members_added, added);
            observers.notify(listener -> listener.onParticipantsAdded(group, added));
        }
        if (!removed.isEmpty()) {
            addMembershipMessage(group, new LeaveMessage(), com.syrinex.R.string.group_members_removed, removed);
            observers.notify(listener -> listener.onParticipantsRemoved(group, removed));
        }
        for (ChatItem member : removed) {
            contactManager.observers.contactUnlisted(member);
            contactManager.observers.participantLeft(member);
        }
        if (!created && !promoted.isEmpty()) {
            observers.notify(listener -> listener.onParticipantsPromoted(group, promoted));
        }
        if (!demoted.isEmpty()) {
            observers.notify(listener -> listener.onParticipantsDemoted(group, demoted));
        }
        observers.notify(listener -> listener.onGroupChanged(group));
        if (newMembers.isEmpty()) {
            observers.notify(listener -> listener.onGroupDeleted(group));
        }
        contactManager.observers.contactChanged(group);
        contactManager.observers.participantsUpdated(group);
    }

    /** Tells in the group's chat who was added or removed (the participant tracker follows it, ChatEventListener 2). */
    private void addMembershipMessage(GroupJid group, MessageData message, int text, List<ChatItem> members) {
        message.info = new MessageInfo(group, false, java.util.UUID.randomUUID().toString());
        message.text = com.syrinex.yo.yo.getCtx().getString(text, android.text.TextUtils.join(", ", members));
        message.timestamp = System.currentTimeMillis();
        message.state = MessageData.STATE_RECEIVED;
        chatStore.addMessage(message);
    }

    public List<ChatItem> getParticipants(ChatItem group) {
        return query("SELECT jid FROM group_participants WHERE group_jid = ? ORDER BY admin DESC, jid", group);
    }

    public List<ChatItem> getAdmins(ChatItem group) {
        return query("SELECT jid FROM group_participants WHERE group_jid = ? AND admin = 1 ORDER BY jid", group);
    }

    public boolean isAdmin(ChatItem group, String user) {
        return getAdmins(group).contains(new UserJid(user));
    }

    /** How many more members the group may take. */
    public int remainingCapacity(ChatItem group) {
        return intOf("SELECT size_limit FROM groups WHERE jid = ?", group) - getParticipants(group).size();
    }

    public int getPermissions(ChatItem group) {
        return intOf("SELECT permissions FROM groups WHERE jid = ?", group);
    }

    public void setPermissions(ChatItem group, int permissions) {
        ContentValues values = new ContentValues();
        values.put("permissions", permissions);
        db.getWritableDatabase().update("groups", values, "jid = ?", new String[] {group.getRawString()});
    }

    private int intOf(String sql, ChatItem group) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, new String[] {group.getRawString()})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private List<ChatItem> query(String sql, ChatItem group) {
        List<ChatItem> jids = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, new String[] {group.getRawString()})) {
            while (cursor.moveToNext()) {
                jids.add(new UserJid(cursor.getString(0)));
            }
        }
        return jids;
    }

    private static List<ChatItem> jids(String list) {
        List<ChatItem> jids = new ArrayList<>();
        for (String user : list.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(list.split(","))) {
            jids.add(new UserJid(user));
        }
        return jids;
    }

    private static List<ChatItem> minus(List<ChatItem> from, List<ChatItem> taken) {
        List<ChatItem> rest = new ArrayList<>(from);
        rest.removeAll(taken);
        return rest;
    }

    // Communities: whether a group is a community (a group of groups), as the server says.
    public void setCommunity(ChatItem group, boolean community) {
        ContentValues values = new ContentValues();
        values.put("community", community ? 1 : 0);
        db.getWritableDatabase().update("groups", values, "jid = ?", new String[] {group.getRawString()});
    }

    public boolean isCommunity(ChatItem group) {
        return intOf("SELECT community FROM groups WHERE jid = ?", group) == 1;
    }
}
