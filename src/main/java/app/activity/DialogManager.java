/*
 * Dialog manager of the app graph, made once per app by SingletonHolder.dialogManagerProvider, and
 * held by BusinessDirectoryConsumerHomeFragment, ConversationsFragment,
 * EncryptionKeyInputFragment, MembershipRequestsAdapter, PendingInvitesAdapter,
 * RestorePasswordInputFragment and SupportDialogHelper. The code that uses it is not written yet,
 * so it has no members.
 */
package app.activity;

public class DialogManager {
    public DialogManager() {
    }
}
