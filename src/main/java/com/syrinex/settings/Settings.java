/* Settings, from home's options menu: Profile, Privacy, notifications, accounts and linked accounts. */
package com.syrinex.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.permissions.NotificationPermissionBottomSheet;
import com.syrinex.profile.ProfileInfoActivity;

import app.activity.App;

public class Settings extends App {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(this, R.id.settings_profile, R.string.settings_profile, ProfileInfoActivity.class));
        content.addView(row(this, R.id.settings_privacy, R.string.settings_privacy, SettingsPrivacy.class));
        TextView notifications = new TextView(this);
        notifications.setId(R.id.settings_notifications);
        notifications.setText(R.string.settings_notifications);
        notifications.setOnClickListener(v -> showFragmentDialog(new NotificationPermissionBottomSheet()));
        content.addView(notifications);
        content.addView(row(this, R.id.settings_accounts, R.string.settings_accounts, com.syrinex.accountswitching.routing.AccountSwitchingRoutingActivity.class));
        content.addView(row(this, R.id.settings_linked_accounts, R.string.settings_linked_accounts, com.syrinex.xfamily.accountlinking.ui.AccountLinkingNativeAuthActivity.class));
        setContentView(content);
    }

    /** A row of a settings list that opens screen. */
    static TextView row(android.app.Activity activity, int id, int label, Class<?> screen) {
        TextView row = new TextView(activity);
        row.setId(id);
        row.setText(label);
        row.setOnClickListener(v -> activity.startActivity(new Intent(activity, screen)));
        return row;
    }
}
