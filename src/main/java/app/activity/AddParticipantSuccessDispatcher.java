/*
 * Reports a successful participant add to the parent fragment manager as a fragment result keyed
 * AddParticipantSuccess, with the value stored under AddParticipantSuccessJidList. The result is
 * sent only while the router is added, because getParentFragmentManager throws when the fragment
 * is not attached.
 */
package app.activity;

import android.os.Bundle;

import com.syrinex.group.AddParticipantRouter;
import kotlin.Pair;
import kotlin.Unit;

public final class AddParticipantSuccessDispatcher extends Lambda implements Callback {
    public final AddParticipantRouter owner;

    public AddParticipantSuccessDispatcher(AddParticipantRouter router) {
        super(1);
        this.owner = router;
    }

    @Override
    public Object invoke(Object o) {
        ArgChecks.checkParameter(o, 0);
        Pair[] pairs = new Pair[1];
        BundleHelper.putPair("AddParticipantSuccessJidList", o, pairs, 0);
        Bundle bundle = BundleFromPairs.create(pairs);
        FragmentResourcesHelper fragment = this.owner;
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().setFragmentResult("AddParticipantSuccess", bundle);
        }
        return Unit.INSTANCE;
    }
}
