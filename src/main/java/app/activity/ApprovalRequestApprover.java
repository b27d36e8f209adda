/*
 * Approves the pending membership request at a given list position. The globalUi and the view
 * model must both be set, or the call throws. Nothing happens unless globalUi is visible, and
 * items that are not PendingRequestItem are ignored. The item is marked approved and timestamped,
 * the updater is notified, and a coroutine is launched in the view model scope to send the action.
 */
package app.activity;

import com.syrinex.group.GroupMembershipApprovalRequestsFragment;
import com.syrinex.group.GroupPendingRequestsViewModel$sendAction$1;

import java.util.List;
import kotlin.Unit;

public final class ApprovalRequestApprover extends Lambda implements Callback {
    public final GroupMembershipApprovalRequestsFragment owner;

    public ApprovalRequestApprover(GroupMembershipApprovalRequestsFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ErrorFactory.toInt(obj);
        ReactionsListener reactionsListener = this.owner.globalUi;
        if (reactionsListener == null) {
            throw AppUtils.uninitialized("globalUi");
        } else if (reactionsListener.isVisible()) {
            PendingRequestsViewModel viewModel = this.owner.viewModel;
            if (viewModel == null) {
                throw AnimationUtils.missingState();
            }
            List list = BottomSheetBinder.toList(viewModel.items);
            // A null list gives a null item, which fails the instanceof check below. With a
            // non-null list, the position must be a valid index.
            ApprovalListItem item = list != null ? (ApprovalListItem) list.get(intValue) : null;
            if (item instanceof PendingRequestItem) {
                PendingRequestItem pendingItem = (PendingRequestItem) item;
                ApprovalAction action = ApprovalAction.APPROVE;
                pendingItem.approvalAction = action;
                pendingItem.timestamp = viewModel.timeProvider.now();
                viewModel.requestUpdater.notifyChanged(item);
                ViewModelCoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
                BundleHelper.launch(new GroupPendingRequestsViewModel$sendAction$1(action, pendingItem, viewModel, null, intValue), scope);
            }
        }
        return Unit.INSTANCE;
    }
}
