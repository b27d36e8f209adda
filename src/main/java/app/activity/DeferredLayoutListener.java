/*
 * Waits for the next layout of a view that is not laid out yet (code 8), then leaves and hands that
 * layout to the listener it wraps.
 */
package app.activity;

import android.view.View;

public class DeferredLayoutListener implements View.OnLayoutChangeListener {
    private final View.OnLayoutChangeListener wrapped;
    private final int code;
    private final View view;

    public DeferredLayoutListener(View.OnLayoutChangeListener wrapped, int code, View view) {
        this.wrapped = wrapped;
        this.code = code;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        wrapped.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
