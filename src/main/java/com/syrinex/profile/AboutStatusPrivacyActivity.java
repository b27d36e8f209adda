/* Who sees the user's about (server setting "status"); mode is the option chosen before the setting loads. */
package com.syrinex.profile;

import app.activity.PrivacyActivityBase;

public class AboutStatusPrivacyActivity extends PrivacyActivityBase {
    public int mode = -1;

    @Override
    public String category() {
        return "status";
    }

    @Override
    public int mode() {
        return mode;
    }
}
