/*
 * Contact avatars of the app graph, made once per app by SingletonHolder.contactAvatarsProvider,
 * and held by ChatHelper, ConversationsFragment, ReportSpamDialogFragmentOld and SyncHelper. The
 * code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContactAvatars {
    public ContactAvatars() {
    }
}
