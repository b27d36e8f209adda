/*
 * Writes the application context of an encrypted backup step (each is a WaFragment); the screen
 * component calls it first in every encrypted backup injector.
 */
package app.activity;

import android.content.Context;

import com.syrinex.base.WaFragment;

public final class EncryptedBackupInjector {
    private EncryptedBackupInjector() {
    }

    public static void injectAppContextHelper(WaFragment fragment, Context appContextHelper) {
        fragment.appContextHelper = appContextHelper;
    }
}
