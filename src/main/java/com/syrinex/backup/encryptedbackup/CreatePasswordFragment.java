/*
 * Encrypted backup step where the user chooses a password; a password input, filled like one
 * (injectCreatePassword).
 */
package com.syrinex.backup.encryptedbackup;

public class CreatePasswordFragment extends PasswordInputFragment {
}
