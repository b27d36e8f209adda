/*
 * The popup notification screen: the message it shows, the preview helper and click listener of
 * its thumbnail buttons, and the ids of the messages its listeners follow. It also keeps the chat
 * whose message it shows (notificationData), with that contact's formatted name on the subtitle
 * line (formatter, subtitleView).
 */
package com.syrinex.notification;

import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import app.activity.BaseActivity;
import app.activity.ContactNameFormatter;
import app.activity.MediaPreviewHelper;
import app.activity.MessageData;
import app.activity.NotificationData;

public class PopupNotification extends BaseActivity {
    public MessageData messageData;
    public MediaPreviewHelper previewHelper;
    public View.OnClickListener clickListener;
    public final Set<String> listeners = new HashSet<>();
    public NotificationData notificationData;
    public ContactNameFormatter formatter;
    public TextView subtitleView;

    public PopupNotification() {
    }

    // Contact changes (ActionDispatcher 23): the subtitle shows the chat's contact as it is now.
    public static void refresh(PopupNotification popup) {
        if (popup.notificationData != null && popup.subtitleView != null) {
            popup.subtitleView.setText(popup.formatter.format(popup.notificationData));
        }
    }
}
