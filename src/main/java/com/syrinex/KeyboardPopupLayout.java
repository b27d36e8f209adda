/*
 * The chat screen's root: a frame that knows whether the soft keyboard is taken to be shown
 * (keyboardShown); the chat screen clears it and lays out again when the keyboard goes.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardPopupLayout extends FrameLayout {
    public boolean keyboardShown;

    public KeyboardPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
