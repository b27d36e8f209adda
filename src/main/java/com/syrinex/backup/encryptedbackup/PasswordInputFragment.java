/*
 * Encrypted backup step where the user types a password; the base of the confirm, create, restore
 * and verify steps, which all get its system services and locale (setPasswordInputSystemServices,
 * setPasswordInputLocaleHelper).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.LocaleHelper;
import app.activity.SystemServices;

import com.syrinex.base.WaFragment;

public class PasswordInputFragment extends WaFragment {
    public SystemServices systemServices;
    public LocaleHelper localeHelper;
}
