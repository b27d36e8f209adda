/* Calling privacy (behind flag 5611). */
package com.syrinex.settings;

import app.activity.BaseActivity2;

public class SettingsCallingPrivacyActivity extends BaseActivity2 {
}
