/*
 * A contact or chat as screens show it: its address (chatJid), the name it is saved under, its
 * about text, whether the user has blocked it and whether it is a business. Screens re-read these
 * when told it changed.
 */
package app.activity;

public class NotificationData {
    public ChatItem chatJid;
    public String name;
    public String about;
    public boolean blocked;
    public boolean business;

    public NotificationData() {
    }

    // Forward picker part: what the pickers' loaders read of a contact.
    /** Whether the jid is a saved contact or a chat the user has (false for a favorite that is neither). */
    public boolean isContact = true;
    /** The contact's chat, null when there is none. */
    public ChatRecord chatRecord;
    /** Listed even when already placed elsewhere (the user's own chat). */
    public boolean alwaysShown;

    public static ChatItem getJid(NotificationData contact) {
        return contact == null ? null : contact.chatJid;
    }

    public <T> T getJidAs(Class<T> type) {
        return type.cast(chatJid);
    }

    /** Whether the chat is hidden (locked away from the chat lists). */
    public boolean isHidden() {
        return com.syrinex.yo.yo.H3T(chatJid);
    }

    // Settings and profile: members ActionClickListener uses.
    public Object getKey(Class<?> type) {
        return chatJid;
    }

    public static NotificationData fromId(NotificationData contact) {
        return contact;
    }

    // Bot discovery: whether the contact has files to cache: negative none, positive
    // one (its profile file), zero not known yet.
    public int state;

    // Media.
    public boolean isGroup() {
        return chatJid instanceof com.syrinex.jid.GroupJid;
    }

    // Channels: a channel admin row's subtitle, the contact's number when it is saved under a name.
    public String getSubtitle() {
        return name != null ? chatJid.getRawString() : null;
    }
}
