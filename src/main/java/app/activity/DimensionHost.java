/*
 * A view whose paddings come from dimen042e/dimen042f (ContextDimen042e/042fLoader), read lazily
 * on first layout.
 */
package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DimensionHost extends FrameLayout {
    /**
     * Each lazy value is computed on its first getValue call and cached afterwards, so each view
     * reads its resources once.
     */
    public final Lazy horizontalPadding = LazyKt.lazy(new ContextDimen042eLoader(this));
    public final Lazy verticalPadding = LazyKt.lazy(new ContextDimen042fLoader(this));

    public DimensionHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The casts expect the loaders to yield Integer values, and any other type throws
        // ClassCastException.
        int h = (Integer) horizontalPadding.getValue();
        int v = (Integer) verticalPadding.getValue();
        // Sets left and right to h and top and bottom to v on each attach, replacing any padding
        // set before, for example from layout XML.
        setPadding(h, v, h, v);
    }
}
