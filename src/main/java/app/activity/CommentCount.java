/*
 * A message's comment info: a post's comment count, or a comment's parent (key(), and the parent's
 * row id once it is stored). Two infos are equal when all three are.
 */
package app.activity;

import java.util.Objects;

public final class CommentCount {
    public final int count;
    public CommentKey parent;
    public long parentRowId;

    public CommentCount(int count) {
        this.count = count;
    }

    public CommentKey key() {
        return parent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommentCount && count == ((CommentCount) other).count && Objects.equals(parent, ((CommentCount) other).parent)
                && parentRowId == ((CommentCount) other).parentRowId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, parent, parentRowId);
    }
}
