/*
 * The mod's dialog builder: the platform AlertDialog.Builder with the dialog theme that matches
 * the mod's day/night choice.
 */
package com.syrinex.yo;

import android.app.AlertDialog;
import android.content.Context;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {
    public CustomAlertDialogBuilder(Context context) {
        super(context, yo.isNightModeActive()
            ? android.R.style.Theme_DeviceDefault_Dialog_Alert
            : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }
}
