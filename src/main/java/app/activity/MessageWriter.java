/*
 * Keeps the comments on channel posts: a comment (a follower's through the server, or the user's
 * own) is stored as a message of its channel, MessageCommentsManager links it to its parent post
 * (message_comment) and the post's comments are counted again. A comment whose post is not stored
 * waits, by the post's id, until the post comes (postArrived). write tells the screens a post changed.
 */
package app.activity;

import com.syrinex.comments.MessageCommentsManager;
import com.syrinex.jid.UserJid;

public class MessageWriter {
    public final MessageStore messages;
    public final MessageObservers observers;
    public MessageCommentsManager manager;

    public MessageWriter(MessageStore messages, MessageObservers observers) {
        this.messages = messages;
        this.observers = observers;
    }

    public void write(MessageData message) {
        observers.notifyMessageRefreshed(message);
    }

    /** Takes in a comment line: "comment", id, author, time, text, channel, post. */
    public void receive(String[] line, boolean fromMe) {
        NewsletterJid channel = new NewsletterJid(line[5]);
        MessageData comment = new MessageData(new MessageInfo(channel, fromMe, line[1]), line[4], Long.parseLong(line[3]), fromMe ? MessageData.STATE_SENT : MessageData.STATE_RECEIVED);
        comment.authorJid = new UserJid(line[2]);
        if (messages.insert(comment) != -1) {
            link(comment, channel, line[6]);
        }
    }

    /** Keeps a post asked for again ("channelpost", id, time, text, channel) and links its comments. */
    public void postArrived(ChannelStore channels, String[] line) {
        NewsletterJid channel = new NewsletterJid(line[4]);
        channels.keepPost(channel, line);
        for (MessageData comment : messages.getComments(channel, line[1])) {
            link(comment, channel, line[1]);
        }
    }

    private void link(MessageData comment, NewsletterJid channel, String postId) {
        MessageUpdater.linkToParent(comment, new CommentKey(new MessageInfo(channel, false, postId)), 0);
        manager.processCommentMessage(new MessageWrapper(), comment);
        long parent = comment.commentInfo().parentRowId;
        messages.db.getWritableDatabase().execSQL("INSERT OR REPLACE INTO message_comment (message_row_id, parent_key_id, parent_message_row_id) VALUES (?, ?, ?)",
                new Object[] {comment.rowId, postId, parent == 0 ? null : parent});
        if (parent != 0) {
            manager.ensureMessageCommentInfoLoadedForParentMessageAsync(messages.getMessage(parent), null);
        }
    }
}
