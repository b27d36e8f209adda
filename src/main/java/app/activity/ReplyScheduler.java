/*
 * Schedules the reply notifications of chats (ChatEventListener type 0). When a message of a chat
 * changes, a ReplyTask on its executor sets the chat's reply mode: 12 a reply to that chat, 13 a
 * summary when the chat has more unread messages than config 4580 allows. Its executor runs the
 * task at once, so the message's notification (MessageNotifier) reads the mode it set.
 */
package app.activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ReplyScheduler {
    public final UnreadCounter statsStore;
    public final AbProps config;
    public final Executor executor;
    /** The reply mode (a ReplyTask code) scheduled for each chat. */
    public final Map<Chat, Integer> scheduled = new ConcurrentHashMap<>();

    public ReplyScheduler(UnreadCounter statsStore, AbProps config, Executor executor) {
        this.statsStore = statsStore;
        this.config = config;
        this.executor = executor;
    }

    /** Status updates get no replies; every other chat does. */
    public boolean isEligible(Chat chat) {
        return !(chat instanceof StatusJid);
    }
}
