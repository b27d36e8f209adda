/*
 * Reads dimen0e08 as a pixel size from the text layout view's own resources through
 * AnimatorUtils.getDimenPixelSize and returns it as a boxed Integer. Each invoke does a fresh
 * lookup.
 */
package app.activity;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextDimen0e08Loader extends Lambda implements Function0 {

    public final TextLayoutView view;

    public ContextDimen0e08Loader(TextLayoutView textLayoutView) {
        super(0);
        this.view = textLayoutView;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(AnimatorUtils.getDimenPixelSize(this.view.getResources(), R.dimen.dimen0e08));
    }
}
