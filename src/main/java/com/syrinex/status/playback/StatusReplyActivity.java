/*
 * The reply to a status (ChatEventListener type 10): its chat, and what marks a message viewed.
 */
package com.syrinex.status.playback;

import app.activity.BaseActivity2;
import app.activity.ChatItem;
import app.activity.MessageInfo;

public class StatusReplyActivity extends BaseActivity2 {
    public ChatItem replyChat;
    public Helper helper;

    public interface Helper {
        void markViewed(MessageInfo message, int state);
    }
}
