/*
 * Writes the fields of a WaDialogFragment (AB props, locale, application context); the screen
 * component calls it for the backup account and single-choice dialogs.
 */
package app.activity;

import android.content.Context;

import com.syrinex.base.WaDialogFragment;

public final class AuthDialogInjector {
    private AuthDialogInjector() {
    }

    public static void injectAbProps(WaDialogFragment fragment, AbProps abProps) {
        fragment.abProps = abProps;
    }

    public static void injectLocaleHelper(WaDialogFragment fragment, LocaleHelper localeHelper) {
        fragment.localeHelper = localeHelper;
    }

    public static void injectAppContextHelper(WaDialogFragment fragment, Context appContextHelper) {
        fragment.appContextHelper = appContextHelper;
    }
}
