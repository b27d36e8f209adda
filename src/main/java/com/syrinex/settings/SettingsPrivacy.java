/* Settings → Privacy: profile photo, about and who can add the user to groups, calls, the privacy disclosure. */
package com.syrinex.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.group.GroupAddPrivacyActivity;
import com.syrinex.profile.AboutStatusPrivacyActivity;
import com.syrinex.profile.ProfilePhotoPrivacyActivity;

import app.activity.App;

/**
 * Lists five privacy rows, each opening its own screen through Settings.row in the order added.
 */
public class SettingsPrivacy extends App {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Vertical, so the rows stack top to bottom.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(Settings.row(this, R.id.privacy_photo, R.string.privacy_photo, ProfilePhotoPrivacyActivity.class));
        content.addView(Settings.row(this, R.id.privacy_about, R.string.privacy_about, AboutStatusPrivacyActivity.class));
        content.addView(Settings.row(this, R.id.privacy_group_add, R.string.privacy_group_add, GroupAddPrivacyActivity.class));
        // The calls row always appears, but SettingsCallingPrivacyActivity finishes immediately
        // when its experiment supplier returns false, so a tap can open and close at once.
        content.addView(Settings.row(this, R.id.privacy_calls, R.string.privacy_calls, SettingsCallingPrivacyActivity.class));
        content.addView(Settings.row(this, R.id.privacy_disclosure, R.string.privacy_disclosure, com.syrinex.privacy.disclosure.ui.PrivacyDisclosureContainerActivity.class));
        setContentView(content);
    }
}
