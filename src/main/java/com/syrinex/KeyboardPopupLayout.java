/*
 * The chat screen's root: a frame that knows whether the soft keyboard is taken to be shown
 * (keyboardShown) and how tall it is without one; the chat screen clears it and lays out again when the keyboard goes.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardPopupLayout extends FrameLayout {
    public boolean keyboardShown;
    /** The tallest the frame has been: its height with no keyboard over it. */
    public int fullHeight;

    public KeyboardPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs once when the soft keyboard has gone (the frame grew back while it was shown). */
    public Runnable listener;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fullHeight = Math.max(fullHeight, h);
        if (keyboardShown && oldh > 0 && h > oldh && listener != null) {
            Runnable done = listener;
            listener = null;
            done.run();
        }
        // The soft keyboard is taken to be shown while the frame is shorter than its full height.
        keyboardShown = h < fullHeight;
    }
}
