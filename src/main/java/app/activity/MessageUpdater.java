/*
 * Links a comment to its parent post: its comment info names the parent's key and row id (0
 * while the parent is not stored).
 */
package app.activity;

public final class MessageUpdater {
    private MessageUpdater() {
    }

    public static void linkToParent(MessageData comment, CommentKey key, long parentRowId) {
        CommentCount info = new CommentCount(0);
        info.parent = key;
        info.parentRowId = parentRowId;
        comment.setCommentCount(info);
    }
}
