/*
 * Locates the channel unlinked-share stub (its own: a stub inflates once) under the updates
 * fragment's root view and inflates layout087f into it through AnimatorUtil.inflate. It returns
 * the inflated view, not the stub.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnlinkedShareStubLayoutInflater087f extends Lambda implements Function0 {

    public final UpdatesFragment fragment;

    public UnlinkedShareStubLayoutInflater087f(UpdatesFragment updatesFragment) {
        super(0);
        this.fragment = updatesFragment;
    }

    @Override
    public final Object invoke() {
        View findStub = AnimatorUtils.findStub(this.fragment.requireView(), R.id.updates_contextual_channel_unlinked_share_stub);
        int layoutRes = R.layout.layout087f;

        View inflate = AnimatorUtil.inflate(findStub, layoutRes);
        // Visibility 8 is View.GONE, so the inflated content takes no space until a caller shows
        // it.
        inflate.setVisibility(View.GONE);
        return inflate;
    }
}
