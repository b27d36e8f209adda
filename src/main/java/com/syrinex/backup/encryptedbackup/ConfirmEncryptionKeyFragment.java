/*
 * Encrypted backup step where the user confirms the encryption key. The screen component gives it
 * only the app context (injectConfirmEncryptionKey).
 */
package com.syrinex.backup.encryptedbackup;

import com.syrinex.base.WaFragment;

public class ConfirmEncryptionKeyFragment extends WaFragment {
}
