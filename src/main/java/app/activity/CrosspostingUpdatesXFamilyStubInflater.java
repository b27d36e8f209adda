/*
 * Finds the cross-family upsell stub in the crossposting fragment's root view, hides it and
 * applies a padding set before returning it.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrosspostingUpdatesXFamilyStubInflater extends Lambda implements Function0 {

    public final CrosspostingFragment fragment;

    public CrosspostingUpdatesXFamilyStubInflater(CrosspostingFragment crosspostingFragment) {
        super(0);
        this.fragment = crosspostingFragment;
    }

    @Override
    public final Object invoke() {
        View findViewById = TransitionColorUtils.findViewById(this.fragment.requireView(), R.id.crossposting_updates_xfamily_upsell_stub);
        // Visibility 8 is View.GONE, so the view stays out of layout until a caller shows it.
        findViewById.setVisibility(View.GONE);
        // The four PaddingInsets values go to ViewPaddingApplier, and -24 is the only nonzero one.
        ViewPaddingApplier.apply(findViewById, new PaddingInsets(0, -24, 0, 0));
        return findViewById;
    }
}
