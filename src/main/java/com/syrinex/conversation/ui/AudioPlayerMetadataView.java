/*
 * The text under an audio row's player: its description, or its length while it plays.
 */
package com.syrinex.conversation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AudioPlayerMetadataView extends TextView {
    public AudioPlayerMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(CharSequence description) {
        setText(description);
    }
}
