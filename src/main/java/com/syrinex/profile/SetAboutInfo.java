/* The about screen: the about editor sheet (40/41). */
package com.syrinex.profile;

import app.activity.AboutStore;
import app.activity.BaseActivity2;

public class SetAboutInfo extends BaseActivity2 {
    public AboutStore holder;
}
