/*
 * What a community admin confirmation acts through: who is an admin (participantChecker) and the
 * screen's two admin actions (actionHandler: primary for dialog id 3, secondary for 4).
 */
package app.activity;

import com.syrinex.jid.UserJid;

public class CommunityAdminDelegate {
    public interface ParticipantChecker {
        boolean isAdmin(UserJid user);
    }

    public interface ActionHandler {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public final ParticipantChecker participantChecker;
    public final ActionHandler actionHandler;

    public CommunityAdminDelegate(ParticipantChecker participantChecker, ActionHandler actionHandler) {
        this.participantChecker = participantChecker;
        this.actionHandler = actionHandler;
    }
}
