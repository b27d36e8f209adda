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

    /** The list of who got and read the message. */
    public android.widget.BaseAdapter adapter;
    /** Shows the time left until the message expires; timerRunnable refreshes it. */
    public android.view.View timerView;
    public Runnable timerRunnable;
    /** When the message expires (ms); Long.MAX_VALUE when it does not. */
    public long expiry = Long.MAX_VALUE;
    public app.activity.MessageData message;
    /** Holds an EligibilityChecker once forwarding rules are known. */
    public app.activity.Eligibility checker = new app.activity.Eligibility();
}
