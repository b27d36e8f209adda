/*
 * The key of a stored message: the chat it belongs to (chatItem, also its MessageKey chatJid),
 * whether the user sent it (fromMe) and its id (rawId). Two keys are equal when all three are.
 */
package app.activity;

import java.util.Objects;

public class MessageInfo extends MessageKey {
    public final ChatItem chatItem;
    public final boolean fromMe;
    public final String rawId;

    public MessageInfo(ChatItem chatItem, boolean fromMe, String rawId) {
        this.chatItem = chatItem;
        this.chatJid = chatItem;
        this.fromMe = fromMe;
        this.rawId = rawId;
        this.chat = chatItem;
        this.isStarred = fromMe;
    }

    /** The chat of a message, or null for a message without a key. */
    public static Chat chatOf(MessageData message) {
        return message.info == null ? null : message.info.chatItem;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo that = (MessageInfo) other;
        return fromMe == that.fromMe && Objects.equals(chatItem, that.chatItem) && Objects.equals(rawId, that.rawId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatItem, fromMe, rawId);
    }

    /** Whether the message is a status update (its chat is the status jid). */
    public static boolean isStatusMessage(MessageData message) {
        return message.info != null && message.info.chatItem instanceof StatusJid;
    }

    // Media viewer: the viewer's names for chatItem and fromMe.
    public final ChatItem chat;
    public final boolean isStarred;
    // Polls: the key as an intent carries it (ActivityNavigator.addKey), and back.
    @Override
    public String toString() {
        return chatItem.getRawString() + "," + (fromMe ? 1 : 0) + "," + rawId;
    }

    public static MessageInfo parse(String key) {
        String[] parts = key.split(",", 3);
        return new MessageInfo(ContactManager.jidOf(parts[0]), "1".equals(parts[1]), parts[2]);
    }
}
