/*
 * The chat screen's expressions panel (emoji, stickers, reactions...): which tab it shows.
 */
package com.syrinex.expressionstray.conversation;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpressionsBottomSheetView extends FrameLayout {
    public int selectedTab;

    public ExpressionsBottomSheetView(Context context) {
        super(context);
    }

    public void setExpressionsTabs(int tab) {
        selectedTab = tab;
    }
}
