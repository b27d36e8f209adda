/*
 * Encrypted backup step that explains the encryption key. The screen component gives it only the
 * app context (injectEncryptionKeyInfo).
 */
package com.syrinex.backup.encryptedbackup;

import com.syrinex.base.WaFragment;

public class EncryptionKeyInfoFragment extends WaFragment {
}
