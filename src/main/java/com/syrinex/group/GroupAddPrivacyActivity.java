/* Who may add the user to groups (server setting "groupadd"); mode is the option chosen before the setting loads. */
package com.syrinex.group;

import app.activity.PrivacyActivityBase;

public class GroupAddPrivacyActivity extends PrivacyActivityBase {
    public int mode = -1;

    @Override
    public String category() {
        return "groupadd";
    }

    @Override
    public int mode() {
        return mode;
    }
}
