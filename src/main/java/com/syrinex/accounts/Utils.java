/*
 * Helpers of the saved accounts: initAccounts readies the folder where the app keeps the accounts
 * the user can switch between.
 */
package com.syrinex.accounts;

import android.content.Context;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    /** The folder holding the saved accounts. */
    public static File accountsDir(Context context) {
        return new File(context.getFilesDir(), "accounts");
    }

    /** Makes the saved-accounts folder if it is missing. */
    public static void initAccounts(Context context) {
        File dir = accountsDir(context);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }
}
