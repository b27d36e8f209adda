/*
 * Pending invites view model factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 54), and held by GroupPendingInvitesFragment. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class PendingInvitesViewModelFactory {
    public PendingInvitesViewModelFactory() {
    }
}
