/*
 * The message details screen. getMessageDetails gives the text shown for a message time: its date
 * and time in the device's format.
 */
package com.syrinex.conversation.conversationrow.message;

import android.text.format.DateUtils;

import app.activity.BaseActivity;

public class MessageDetailsActivity extends BaseActivity {
    public MessageDetailsActivity() {
    }

    /** The date and time of timeMillis, e.g. "March 3, 2024, 10:15". */
    public String getMessageDetails(long timeMillis) {
        return DateUtils.formatDateTime(this, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
    }
}
