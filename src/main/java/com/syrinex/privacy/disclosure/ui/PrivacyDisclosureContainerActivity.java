/* Shows a privacy disclosure; 27 resets it to not accepted and shows it again. */
package com.syrinex.privacy.disclosure.ui;

import app.activity.BaseActivity2;

public class PrivacyDisclosureContainerActivity extends BaseActivity2 {
    public boolean accepted;

    public void refresh() {
        recreate();
    }
}
