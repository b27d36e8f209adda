/*
 * Chat pin helper of the app graph, made once per app by SingletonHolder.chatPinHelperProvider,
 * and held by ChatHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ChatPinHelper {
    public ChatPinHelper() {
    }
}
