/*
 * An audio's preview text: its description or length, cleared by reset before each new one.
 */
package com.syrinex.conversation.conversationrow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ConversationRowAudioPreview extends TextView {
    public ConversationRowAudioPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setText(null);
    }

    public void setDuration(CharSequence duration) {
        setText(duration);
    }
}
