/*
 * Finds the crossposting stub in the fragment's root view, hides it, sets its padding and returns
 * it.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrosspostingStubInflater extends Lambda implements Function0 {

    public final CrosspostingFragment fragment;

    public CrosspostingStubInflater(CrosspostingFragment crosspostingFragment) {
        super(0);
        this.fragment = crosspostingFragment;
    }

    @Override
    public final Object invoke() {
        View findViewById = TransitionColorUtils.findViewById(this.fragment.requireView(), R.id.crossposting_stub);
        // Visibility 8 is View.GONE, so the view takes no layout space until it is shown.
        findViewById.setVisibility(View.GONE);
        // setPadding takes raw pixels, so this gives 8 px of right padding and zero on the other
        // three sides.
        findViewById.setPadding(0, 0, 8, 0);
        return findViewById;
    }
}
