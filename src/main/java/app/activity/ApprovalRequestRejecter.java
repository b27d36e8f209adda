/*
 * Rejects the pending membership request at a given list position, following the same checks as
 * ApprovalRequestApprover. The globalUi and the view model must be set, nothing happens unless
 * globalUi is visible, and only PendingRequestItem entries are acted on.
 */
package app.activity;

import com.syrinex.group.GroupMembershipApprovalRequestsFragment;
import com.syrinex.group.GroupPendingRequestsViewModel$sendAction$1;

import java.util.List;
import kotlin.Unit;

public final class ApprovalRequestRejecter extends Lambda implements Callback {
    public final GroupMembershipApprovalRequestsFragment owner;

    public ApprovalRequestRejecter(GroupMembershipApprovalRequestsFragment fragment) {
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
            ApprovalListItem item = list != null ? (ApprovalListItem) list.get(intValue) : null;
            if (item instanceof PendingRequestItem) {
                PendingRequestItem pendingItem = (PendingRequestItem) item;
                ApprovalAction action = ApprovalAction.REJECT;
                // The item is marked rejected and the updater notified before the send coroutine
                // launches, so local state changes first. Unlike approval, no timestamp is set
                // here.
                pendingItem.approvalAction = action;
                viewModel.requestUpdater.notifyChanged(item);
                ViewModelCoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
                BundleHelper.launch(new GroupPendingRequestsViewModel$sendAction$1(action, pendingItem, viewModel, null, intValue), scope);
            }
        }
        return Unit.INSTANCE;
    }
}
