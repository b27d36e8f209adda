/*
 * Encrypted backup step shown once the password has been changed. The screen component gives it
 * only the app context (injectChangePasswordDone).
 */
package com.syrinex.backup.encryptedbackup;

import com.syrinex.base.WaFragment;

public class ChangePasswordDoneFragment extends WaFragment {
}
