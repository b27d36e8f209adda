/*
 * Shows the message str0e3f on the weakly held activity, provided it still exists and is a
 * BaseActivity2.
 */
package app.activity;

import com.syrinex.R;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityErrorToastAction extends Lambda implements Function0 {

    public final WeakReference activityWeakReference;
    public final ActivityErrorHandler handler;

    public ActivityErrorToastAction(ActivityErrorHandler activityErrorHandler, WeakReference weakReference) {
        super(0);
        this.handler = activityErrorHandler;
        this.activityWeakReference = weakReference;
    }

    @Override
    public final Object invoke() {
        Object obj = this.activityWeakReference.get();
        // instanceof is false for null, so a collected activity, or one of any other type, turns
        // this into a no-op instead of failing.
        if (obj instanceof BaseActivity2) {
            ((BaseActivity2) obj).showMessageRes(R.string.str0e3f);
        }
        return Unit.INSTANCE;
    }
}
