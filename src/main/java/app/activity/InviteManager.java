/*
 * Invite manager of the app graph, made once per app by SingletonHolder.inviteManagerProvider, and
 * held by ContactPickerFragment and ConversationsFragment. The code that uses it is not written
 * yet, so it has no members.
 */
package app.activity;

public class InviteManager {
    public InviteManager() {
    }
}
