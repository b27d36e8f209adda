/*
 * Opens the dialog shown when membership approval meets too many participants. It passes the
 * remaining capacity and the pending request count from the incoming info and uses a fixed tag.
 */
package app.activity;

import android.os.Bundle;

import com.syrinex.group.GroupPermissionsActivity;
import com.syrinex.group.GroupRequireMembershipApprovalTooManyParticipantsDialog;
import kotlin.Unit;

public final class TooManyParticipantsDialogShower extends Lambda implements Callback {
    public final GroupPermissionsActivity owner;

    public TooManyParticipantsDialogShower(GroupPermissionsActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object o) {
        TooManyParticipantsInfo info = (TooManyParticipantsInfo) o;
        ArgChecks.checkParameter(info, 0);
        int i = info.remainingCapacity;
        int i1 = info.pendingRequestCount;
        GroupRequireMembershipApprovalTooManyParticipantsDialog dialog = new GroupRequireMembershipApprovalTooManyParticipantsDialog();
        // Both counts go into a bundle set as the dialog's arguments before it is shown, under the
        // keys remaining_capacity and pending_request_count.
        Bundle bundle = new Bundle();
        bundle.putInt("remaining_capacity", i);
        bundle.putInt("pending_request_count", i1);
        dialog.setArguments(bundle);
        this.owner.showDialog(dialog, "group_join_request_group_too_full");
        return Unit.INSTANCE;
    }
}
