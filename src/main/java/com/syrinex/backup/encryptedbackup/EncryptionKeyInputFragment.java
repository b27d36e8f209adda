/*
 * Encrypted backup step where the user types the encryption key. The screen component gives it the
 * AB props, GlobalUi, auth, dialog and permissions managers and the system services
 * (injectEncryptionKeyInput).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.AbProps;
import app.activity.AuthManager;
import app.activity.DialogManager;
import app.activity.GlobalUi;
import app.activity.PermissionsManager;
import app.activity.SystemServices;

import com.syrinex.base.WaFragment;

public class EncryptionKeyInputFragment extends WaFragment {
    public DialogManager dialogManager;
    public AuthManager authManager;
    public GlobalUi globalUi;
    public PermissionsManager permissionsManager;
    public SystemServices systemServices;
    public AbProps abProps;
}
