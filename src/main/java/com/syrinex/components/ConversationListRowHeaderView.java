/*
 * The header of a chats-list row; title shows the chat's name.
 */
package com.syrinex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syrinex.R;
import com.syrinex.WaTextView;

public class ConversationListRowHeaderView extends LinearLayout {
    public WaTextView title;

    public ConversationListRowHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // title is looked up only once inflation has finished, so it stays null in the constructor
        // and until this runs; the layout must hold conversations_row_contact_name.
        title = findViewById(R.id.conversations_row_contact_name);
    }
}
