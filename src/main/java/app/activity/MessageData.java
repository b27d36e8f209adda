/*
 * A message: its key (info, a MessageInfo, also kept as key; id is its rawId), who wrote it, what
 * it carries (text, mediaType), when it was sent (timestamp, ms) and how far it got (state: one of
 * the STATE_ values). The message store keeps it by its row id.
 */
package app.activity;

import com.syrinex.jid.Jid;

public class MessageData {
    /** Written by the user, not yet acknowledged by the server. */
    public static final int STATE_PENDING = 0;
    /** Received from someone else. */
    public static final int STATE_RECEIVED = 1;
    /** Acknowledged by the server (one tick). */
    public static final int STATE_SENT = 4;
    /** Delivered to the other user's device (two ticks). */
    public static final int STATE_DELIVERED = 5;
    /** Read by the other user. */
    public static final int STATE_READ = 13;

    public String id;
    /** Its key (a MessageKey): the chat it belongs to. */
    public Object key;
    /** What it carries: 1 image, 2 audio, 3 video, 4 contact card, 9 document, 13 gif, 20 sticker, 0 text. */
    public int mediaType;
    /** A contact card's type: its text is the contact's user, its contactInfo that contact. */
    public static final int MEDIA_CONTACT = 4;
    /** Who wrote it; null means the chat's own jid (a one-to-one chat). */
    public Jid authorJid;
    public MessageInfo info;
    public String text;
    public long timestamp;
    public int state;
    /** Its row in the message store; 0 until it is stored. */
    public long rowId;
    // ChatEventListener's part: the media part, a bot answer's payload, extra media facts.
    public MessageMedia media;
    public Object payload;
    public MediaMeta mediaMeta;

    public MessageData() {
    }

    public MessageData(MessageInfo info, String text, long timestamp, int state) {
        this.info = info;
        this.key = info;
        this.id = info.rawId;
        this.text = text;
        this.timestamp = timestamp;
        this.state = state;
    }

    public static MessageInfo getInfo(MessageData message) {
        return message.info;
    }

    public MessageInfo getKey() {
        return info;
    }

    /** Who wrote it: its author, or else the chat it belongs to. */
    public Jid getAuthorJid() {
        if (authorJid != null) {
            return authorJid;
        }
        return key instanceof MessageKey ? ((MessageKey) key).chatJid : null;
    }

    public MessageMedia getMedia() {
        return media;
    }

    public Object getPayload() {
        return payload;
    }

    /** The contact a message shares; null when it shares none. */
    public ContactSource contactInfo;
    /** Its kind as the details screen reads it: 0 text, 3 media with a length. */
    public byte status;

    public String getText() {
        return text;
    }

    // Message info: when it was delivered and read, when it disappears (ms; 0 for none).
    public long deliveredTime;
    public long readTime;
    public long expireTime;

    // Media: the media's kind within its type (1: a voice note).
    public int subtype;
    // Media: the stored width and height of its media or link preview image;
    // its subtype (an audio's 1 is a voice note, a preview's 1 is a video).
    public MediaDimensions mediaDimensions;
    public int mediaSubtype;

    // Status: whether the user viewed a contact's status.
    public boolean viewed;

    // Comments: a post's comment count or a comment's parent (commentInfo()); the
    // post's flags (16: it has comments).
    private CommentCount commentInfo;
    public long flags;

    public CommentCount commentInfo() {
        return commentInfo;
    }

    public void setCommentCount(CommentCount info) {
        commentInfo = info;
    }

    public static boolean isCommentMessage(MessageData message) {
        return message.commentInfo != null && message.commentInfo.parent != null;
    }

    /** Its author as a user; null for the user's own. */
    public com.syrinex.jid.UserJid senderJid() {
        return authorJid instanceof com.syrinex.jid.UserJid ? (com.syrinex.jid.UserJid) authorJid : null;
    }
}
