/*
 * A no-argument callback that finishes the captured AccountSwitchingRoutingActivity and returns
 * the Unit singleton, so closing the activity can be passed wherever a Function0 is expected.
 */
package app.activity;

import com.syrinex.accountswitching.routing.AccountSwitchingRoutingActivity;
import kotlin.Unit;

public final class AccountSwitchingRoutingFinishAction extends Lambda implements Function0 {
    public final AccountSwitchingRoutingActivity activity;

    public AccountSwitchingRoutingFinishAction(AccountSwitchingRoutingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
