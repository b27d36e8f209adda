/*
 * A row of chips (TextViews in chipContainer) that share the group's width: each chip is capped at
 * an equal share of the width left inside the group's padding.
 */
package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ChipGroupView extends FrameLayout {
    public final LinearLayout chipContainer;

    public ChipGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipContainer = new LinearLayout(context);
        addView(chipContainer);
    }

    public static int computeChipMaxWidth(ChipGroupView group) {
        int inner = group.getWidth() - group.getPaddingLeft() - group.getPaddingRight();
        return inner / group.chipContainer.getChildCount();
    }
}
