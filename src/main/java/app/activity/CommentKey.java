/*
 * The key of a comment's parent post (messageKey: the post as a message of its channel).
 */
package app.activity;

public final class CommentKey {
    public final MessageInfo messageKey;

    public CommentKey(MessageInfo messageKey) {
        this.messageKey = messageKey;
    }

    /** The key of a stored parent under its key. */
    public static CommentKey of(MessageData parent, Object key) {
        return new CommentKey((MessageInfo) key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommentKey && messageKey.equals(((CommentKey) other).messageKey);
    }

    @Override
    public int hashCode() {
        return messageKey.hashCode();
    }
}
