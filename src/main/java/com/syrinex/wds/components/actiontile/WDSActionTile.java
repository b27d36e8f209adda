/*
 * An action tile: an icon and a label laid out in a line, across or stacked (its orientation).
 */
package com.syrinex.wds.components.actiontile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WDSActionTile extends LinearLayout {
    public WDSActionTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
