/*
 * The quick contact screen, whose contact data contactRefresher refreshes and reloads.
 */
package com.syrinex.quickcontact;

import app.activity.BaseActivity;
import app.activity.ContactRefresher;

public class QuickContactActivity extends BaseActivity {
    public ContactRefresher contactRefresher;

    public QuickContactActivity() {
    }
}
