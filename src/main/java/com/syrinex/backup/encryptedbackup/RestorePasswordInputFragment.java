/*
 * Encrypted backup step where the user types the password to restore a backup; besides the
 * password input values it gets a dialog and a permissions manager (injectRestorePasswordInput).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.DialogManager;
import app.activity.PermissionsManager;

public class RestorePasswordInputFragment extends PasswordInputFragment {
    public DialogManager dialogManager;
    public PermissionsManager permissionsManager;
}
