/*
 * Base of the app's injected dialogs: AB props, locale and the application context, which
 * ActivityComponentImpl.injectWaDialogFragment (and AuthDialogInjector for its subclasses) fill
 * from the component that generatedComponent() returns, the host screen's.
 */
package com.syrinex.base;

import app.activity.AbProps;
import app.activity.GeneratedComponentManager;
import app.activity.LocaleHelper;

import android.content.Context;
import androidx.fragment.app.DialogFragment;

public class WaDialogFragment extends DialogFragment {
    public AbProps abProps;
    public LocaleHelper localeHelper;
    public Context appContextHelper;

    /**
     * The component that injects this fragment: the host screen's, which all its fragments share.
     */
    public Object generatedComponent() {
        return ((GeneratedComponentManager) requireActivity()).generatedComponent();
    }
}
