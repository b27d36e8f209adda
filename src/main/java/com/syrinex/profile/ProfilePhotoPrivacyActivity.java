/* A privacy screen; mode is the option chosen before the settings load. */
package com.syrinex.profile;

import app.activity.PrivacyActivityBase;

public class ProfilePhotoPrivacyActivity extends PrivacyActivityBase {
    public int mode;
}
