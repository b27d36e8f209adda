/* Who sees the user's profile photo (server setting "profile"); mode is the option chosen before the setting loads. */
package com.syrinex.profile;

import app.activity.PrivacyActivityBase;

public class ProfilePhotoPrivacyActivity extends PrivacyActivityBase {
    public int mode = -1;

    @Override
    public String category() {
        return "profile";
    }

    @Override
    public int mode() {
        return mode;
    }
}
