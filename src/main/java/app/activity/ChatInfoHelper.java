/*
 * Chat info helper of the app graph, made once per app by SingletonHolder.chatInfoHelperProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ChatInfoHelper {
    public ChatInfoHelper() {
    }
}
