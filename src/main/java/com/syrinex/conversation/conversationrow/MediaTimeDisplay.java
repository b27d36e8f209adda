/*
 * Shows how far a media player got (m:ss); update reads the player again.
 */
package com.syrinex.conversation.conversationrow;

import android.content.Context;
import android.text.format.DateUtils;

import com.syrinex.WaTextView;

import app.activity.PlayerControl;

public class MediaTimeDisplay extends WaTextView {
    public PlayerControl player;

    public MediaTimeDisplay(Context context) {
        super(context);
    }

    public void update() {
        setText(DateUtils.formatElapsedTime(player == null ? 0 : player.position / 1000));
    }
}
