/*
 * The popup notification screen: the message it shows, the preview helper and click listener of
 * its thumbnail buttons, and the ids of the messages its listeners follow. It also keeps the chat
 * whose message it shows (notificationData), with that contact's formatted name on the subtitle
 * line (formatter, subtitleView).
 */
package com.syrinex.notification;

import app.activity.ContactHolder;
import app.activity.ContactLookup;
import app.activity.ActivityDispatcher;
import app.activity.PopupTracker;
import java.util.List;
import java.util.ArrayList;
import androidx.viewpager.widget.ViewPager;
import android.widget.EditText;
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

    // Settings and profile (issue 13): members ActionClickListener uses.
    public final PopupTracker tracker = new PopupTracker();
    public EditText editText;
    public ActivityDispatcher dispatcher = new ActivityDispatcher();
    public ContactLookup contactLookup = new ContactLookup();
    public ContactHolder contactHolder = new ContactHolder();
    public Object listener;
    public Object binder;
    public boolean shown;
    public final List<MessageData> pages = new ArrayList<>();
    public ViewPager viewPager;

    public void callResume() {
        tracker.resumed = true;
    }

    public void showPage(int index) {
        messageData = pages.get(index);
    }
}
