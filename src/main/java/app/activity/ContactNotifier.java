/*
 * Contact notifier of the app graph, made once per app by SingletonHolder.contactNotifierProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ContactNotifier {
    public ContactNotifier() {
    }
}
