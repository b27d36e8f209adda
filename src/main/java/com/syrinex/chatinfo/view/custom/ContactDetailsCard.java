/*
 * The header card of the contact and channel info screens: a title line and a status line under
 * it. A contact's card shows the contact it is given (contact): its name, and its number as the
 * status line; refresh re-reads them.
 */
package com.syrinex.chatinfo.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.NotificationData;

public class ContactDetailsCard extends LinearLayout {
    public final TextView titleView;
    public final TextView statusView;
    public NotificationData contact;

    public ContactDetailsCard(Context context) {
        this(context, null);
    }

    public ContactDetailsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        statusView = new TextView(context);
        addView(titleView);
        addView(statusView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContactChatStatus(CharSequence status) {
        statusView.setText(status);
    }

    public void setContactChatStatusVisibility(int visibility) {
        statusView.setVisibility(visibility);
    }

    /** Re-shows the contact's current name and number; the number line is hidden when there is none. */
    public void refresh() {
        if (contact == null) {
            return;
        }
        setTitle(contact.name);
        String number = contact.chatJid == null ? null : contact.chatJid.user;
        setContactChatStatusVisibility(TextUtils.isEmpty(number) ? GONE : VISIBLE);
        setContactChatStatus(number);
    }
}
