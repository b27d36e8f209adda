/*
 * The OK button of the mod's settings dialogs (code 7: hidden-chat settings); the choices are
 * already saved as they are ticked, so OK only closes the dialog.
 */
package com.syrinex.yo;

import android.content.DialogInterface;

public final class DialogOkClick implements DialogInterface.OnClickListener {
    public final int code;

    public DialogOkClick(int code) {
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
