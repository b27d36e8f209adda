/*
 * Bottom sheet that asks for the fingerprint. The screen component gives it the device services
 * and the locale (injectFingerprintSheet); the device check itself is not written yet.
 */
package com.syrinex.authentication;

import app.activity.DeviceServices;
import app.activity.LocaleHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FingerprintBottomSheet extends BottomSheetDialogFragment {
    public DeviceServices deviceServices;
    public LocaleHelper localeHelper;
}
