/*
 * The chats a shared contact card cannot go to: channels, which take no messages from their followers.
 */
package app.activity;

public final class ChatFilter {
    private ChatFilter() {
    }

    public static boolean matches(ChatItem jid) {
        return jid instanceof NewsletterJid;
    }
}
