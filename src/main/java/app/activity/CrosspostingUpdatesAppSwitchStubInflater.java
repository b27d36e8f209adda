/*
 * Looks up the app-switch upsell stub in the crossposting fragment's root view and returns it
 * hidden.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrosspostingUpdatesAppSwitchStubInflater extends Lambda implements Function0 {

    public final CrosspostingFragment fragment;

    public CrosspostingUpdatesAppSwitchStubInflater(CrosspostingFragment crosspostingFragment) {
        super(0);
        this.fragment = crosspostingFragment;
    }

    @Override
    public final Object invoke() {
        View findViewById = TransitionColorUtils.findViewById(this.fragment.requireView(), R.id.crossposting_updates_appswitch_upsell_stub);
        // Visibility 8 is View.GONE, so the view takes no layout space until a caller shows it.
        // The same view is returned so the caller can do that.
        findViewById.setVisibility(View.GONE);
        return findViewById;
    }
}
