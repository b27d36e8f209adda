/*
 * Handles a dialog button by an action code fixed at construction: 0 cancels the dialog, 1
 * dismisses it, and any other code opens an external address in a new activity.
 */
package com.syrinex.youbasha.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syrinex.yo.dobhac;
import com.syrinex.yo.yo;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // cancel() also triggers the dialog's cancel listener before dismissing, which
            // dismiss() alone does not do.
            case 0 -> {
                // cancel()
                dialog.cancel();
            }
            case 1 -> {
                // dismiss()
                dialog.dismiss();
            }
            default -> {
                // open external URL
                int baseVersion = devMsg.BASE_VERSION;
                Intent i = new Intent(dobhac.getString(9056011612879736425L),
                    Uri.parse(utils.dbsf(
                        "V1ZWb1UwMUhUa2xVVkZwTlpWUnNObHBXYUV0alIwWllVbGhXV21KWWFESlhhazVQWkRKSmVsVllWbHBOYW13d1ZFaHdTbVF3TVZWaApNMXBPVWtka01sUlhjRnBrVjBaSlZXNVNhUXBSVkRBNQ",
                        4)));
                // This flag lets the start succeed from yo.getCtx() even when that context is not
                // an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                yo.getCtx().startActivity(i);
            }
        }
    }
}
