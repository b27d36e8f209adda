/*
 * Encrypted backup step where the user verifies the password; besides the password input values it
 * gets the AB props, GlobalUi and the auth manager (injectVerifyPassword).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.AbProps;
import app.activity.AuthManager;
import app.activity.GlobalUi;

public class VerifyPasswordFragment extends PasswordInputFragment {
    public AuthManager authManager;
    public GlobalUi globalUi;
    public AbProps abProps;
}
