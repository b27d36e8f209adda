/*
 * Encrypted backup step that shows the encryption key. The screen component gives it the system
 * services and the locale (injectEncryptionKey).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.LocaleHelper;
import app.activity.SystemServices;

import com.syrinex.base.WaFragment;

public class EncryptionKeyFragment extends WaFragment {
    public SystemServices systemServices;
    public LocaleHelper localeHelper;
}
