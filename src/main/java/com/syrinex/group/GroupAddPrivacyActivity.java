/* A privacy screen; mode is the option chosen before the settings load. */
package com.syrinex.group;

import app.activity.PrivacyActivityBase;

public class GroupAddPrivacyActivity extends PrivacyActivityBase {
    public int mode;
}
