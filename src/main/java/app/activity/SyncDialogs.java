/*
 * Sync dialogs of the app graph, made once per app by SingletonHolder.syncDialogsProvider, and
 * held by ContactPickerFragment, GroupPendingInvitesFragment and SyncHelper. The code that uses it
 * is not written yet, so it has no members.
 */
package app.activity;

public class SyncDialogs {
    public SyncDialogs() {
    }
}
