/*
 * Unread counter of the app graph, kept by the ChatStore as messages come and chats are read, and
 * held by ConversationsFragment and the ReplyScheduler: the counts (ChatStats) of each chat.
 */
package app.activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnreadCounter {
    private final Map<Chat, ChatStats> stats = new ConcurrentHashMap<>();

    public UnreadCounter() {
    }

    /** The counts of the chat; with create, made empty when the chat has none yet (else null). */
    public ChatStats getStats(Chat chat, boolean create) {
        return create ? stats.computeIfAbsent(chat, c -> new ChatStats()) : stats.get(chat);
    }
}
