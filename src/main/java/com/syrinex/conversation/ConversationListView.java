/*
 * The list of a chat's messages on the chat screen. While transcriptEnabled is set the list
 * follows new messages to its end.
 */
package com.syrinex.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ConversationListView extends ListView {
    public boolean transcriptEnabled = true;

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
