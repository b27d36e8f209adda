/*
 * A text layout's frame whose minimum height is dimen0e08, read lazily (ContextDimen0e08Loader).
 */
package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class TextLayoutView extends LinearLayout {
    /**
     * Built once per view and given this view; the loader runs only on the first attach, and the
     * value is reused after that.
     */
    public final Lazy minRowHeight = LazyKt.lazy(new ContextDimen0e08Loader(this));

    public TextLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, after super; the lazy value is cast to Integer, so the loader has
        // to yield one.
        setMinimumHeight((Integer) minRowHeight.getValue());
    }
}
