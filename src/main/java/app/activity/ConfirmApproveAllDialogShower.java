/*
 * Shows the dialog that confirms approving all pending requests when the incoming flag is true,
 * under a fixed tag. A false flag does nothing, so this callback opens the dialog but never
 * dismisses it.
 */
package app.activity;

import com.syrinex.group.ConfirmApproveAllPendingRequestsDialogFragment;
import com.syrinex.group.GroupPermissionsActivity;
import kotlin.Unit;

public final class ConfirmApproveAllDialogShower extends Lambda implements Callback {
    public final GroupPermissionsActivity owner;

    public ConfirmApproveAllDialogShower(GroupPermissionsActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object o) {
        if (ErrorFactory.toBoolean(o)) {
            ConfirmApproveAllPendingRequestsDialogFragment fragment = new ConfirmApproveAllPendingRequestsDialogFragment();
            this.owner.showDialog(fragment, "group_join_request_approve_all_pending_requests");
        }
        return Unit.INSTANCE;
    }
}
