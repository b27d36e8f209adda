/*
 * Encrypted backup step where the user types the new password again; a password input, filled like
 * one (injectConfirmPassword).
 */
package com.syrinex.backup.encryptedbackup;

public class ConfirmPasswordFragment extends PasswordInputFragment {
}
