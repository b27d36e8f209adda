/*
 * The kinds of info (CommentInfoType) a message's loading job fills in. The second argument is
 * taken as the callers give it and not used.
 */
package app.activity;

import java.util.List;

public final class MessageTypeFilter {
    public final List types;

    public MessageTypeFilter(List types, boolean unused) {
        this.types = types;
    }
}
