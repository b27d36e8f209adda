/*
 * The contact info screen: the contact it shows (contactJid, and its record contact), the header
 * card (headerRef), the about line (aboutView) and the contact's actions (actionSheet). Its title
 * is the contact's name.
 */
package com.syrinex.chatinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrinex.chatinfo.view.custom.ContactDetailsCard;

import app.activity.BaseActivity;
import app.activity.ChatItem;
import app.activity.ContactActionSheet;
import app.activity.NotificationData;

public class ContactInfoActivity extends BaseActivity {
    public ChatItem contactJid;
    public NotificationData contact;
    public ContactDetailsCard headerRef;
    public TextView aboutView;
    public ContactActionSheet actionSheet;

    public ContactInfoActivity() {
    }

    public ChatItem getContactJid() {
        return contactJid;
    }

    /** Whether the user has blocked the contact shown. */
    public boolean isBlocked() {
        return contact != null && contact.blocked;
    }

    /** The about line re-shows the contact's current about text; it is hidden when there is none. */
    public void refreshAbout() {
        if (aboutView == null) {
            return;
        }
        String about = contact == null ? null : contact.about;
        aboutView.setVisibility(TextUtils.isEmpty(about) ? View.GONE : View.VISIBLE);
        aboutView.setText(about);
    }

    /** The title re-shows the contact's current name. */
    public void refreshContact() {
        if (contact != null) {
            setTitle(contact.name);
        }
    }
}
