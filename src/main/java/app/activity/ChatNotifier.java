/*
 * Chat notifier of the app graph, made once per app by SingletonHolder.chatNotifierProvider, and
 * held by ChatHelper and ContactPickerFragment. The code that uses it is not written yet, so it
 * has no members.
 */
package app.activity;

public class ChatNotifier {
    public ChatNotifier() {
    }
}
