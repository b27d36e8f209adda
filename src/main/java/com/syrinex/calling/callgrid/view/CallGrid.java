/*
 * The call screen's grid of participant cells, placed by its layout manager.
 */
package com.syrinex.calling.callgrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.activity.CallGridLayoutManager;

public class CallGrid extends FrameLayout {
    public CallGridLayoutManager layoutManager;

    public CallGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
