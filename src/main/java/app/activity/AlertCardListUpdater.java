/*
 * Replaces the alert card adapter's contents with a newly mapped list. The change is applied
 * through AlertDiffCallback, which compares the adapter's current items with the new list. The
 * adapter must be set first, or the call throws.
 */
package app.activity;

import com.syrinex.framework.alerts.ui.AlertCardListFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AlertCardListUpdater extends Lambda implements Callback {
    public final AlertCardListFragment owner;

    public AlertCardListUpdater(AlertCardListFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Iterable iterable = (Iterable) o;
        AlertCardListAdapter adapter = this.owner.alertsListAdapter;
        if (adapter == null) {
            throw AppUtils.uninitialized("alertsListAdapter");
        }
        Intrinsics.checkNotNull(iterable);
        ArrayList list = BottomSheetBinder.copyToArrayList(ListMapper.mapAll(iterable));
        List list1 = adapter.items;
        // list1 is read before applyDiff runs, so the diff compares against the items as they were
        // before this update.
        AnimationUtils.applyDiff(new AlertDiffCallback(list1, list), adapter, list, list1);
        return Unit.INSTANCE;
    }
}
