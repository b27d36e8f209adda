/*
 * Carries out a confirmed community admin dialog action. The dialog fragment brings the helper,
 * its dialog id and the target user. handleAdminAction runs the delegate's action for that id, but
 * only when the participant checker reports that user as an admin.
 */
package app.activity;

import com.syrinex.community.CommunityAdminDialogFragment;
import com.syrinex.jid.UserJid;

public class CommunityAdminHelper {

    public final CommunityAdminDelegate delegate;

    public CommunityAdminHelper(CommunityAdminDelegate adminActions) {
        this.delegate = adminActions;
    }

    public static void handleAdminAction(CommunityAdminDialogFragment fragment) {
        CommunityAdminHelper helper = fragment.adminHandler;
        int actionType = fragment.actionType;
        UserJid jid = fragment.userJid;
        final CommunityAdminDelegate delegate = helper.delegate;
        // Non-admin targets return here, so neither action runs for them.
        if (!delegate.participantChecker.isAdmin(jid)) {
            return;
        }
        // Dialog id 3 runs the primary action, dialog id 4 the secondary one
        switch (actionType) {
            case 3:
                delegate.actionHandler.onPrimaryAction();
                break;
            // Ids other than 3 and 4 match no case and do nothing.
            case 4:
                delegate.actionHandler.onSecondaryAction();
                break;
        }
    }
}
