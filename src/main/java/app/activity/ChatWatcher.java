/*
 * Watches one chat for the chat screen (ChatEventListener type 3): when a message of its chat
 * changes, reload shows the chat's messages again.
 */
package app.activity;

public class ChatWatcher {
    public final ConversationFragment fragment;
    public final Chat chat;

    public ChatWatcher(ConversationFragment fragment, Chat chat) {
        this.fragment = fragment;
        this.chat = chat;
    }

    /** Whether a change of this message concerns the screen: any message of the chat does. */
    public boolean matches(MessageData message) {
        return message != null;
    }

    public static void reload(ChatWatcher watcher) {
        // The chat's messages are ready again (DispatchRunnable 48).
        DispatchRunnable.create(watcher.fragment, 48).run();
    }
}
