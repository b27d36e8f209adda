/* Settings -> account: request account info (the account data report). */
package com.syrinex.settings;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.syrinex.R;
import com.syrinex.report.ReportActivity;

import app.activity.App;

/**
 * Shows the account data report as one row that opens ReportActivity.
 */
public class SettingsAccount extends App {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The default horizontal orientation is enough here, because the layout holds only one
        // row.
        LinearLayout content = new LinearLayout(this);
        content.addView(Settings.row(this, R.id.settings_account_info, R.string.settings_account_info, ReportActivity.class));
        setContentView(content);
    }
}
