/*
 * Encrypted backup step that explains encryption before it is turned on. The screen component
 * gives it the locale and the AB props (injectEnableInfo).
 */
package com.syrinex.backup.encryptedbackup;

import app.activity.AbProps;
import app.activity.LocaleHelper;

import com.syrinex.base.WaFragment;

public class EnableInfoFragment extends WaFragment {
    public LocaleHelper localeHelper;
    public AbProps abProps;
}
