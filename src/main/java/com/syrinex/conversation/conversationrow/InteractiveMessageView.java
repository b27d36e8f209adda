/*
 * An interactive message as a banner shows it: its title and a hint under it; reset shows it
 * afresh (scrolled to its start).
 */
package com.syrinex.conversation.conversationrow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.syrinex.WaTextView;

public class InteractiveMessageView extends LinearLayout {
    public final WaTextView titleView;
    public final View hintView;

    public InteractiveMessageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new WaTextView(context);
        hintView = new WaTextView(context);
        addView(titleView);
        addView(hintView);
    }

    public void reset() {
        scrollTo(0, 0);
        requestLayout();
    }
}
