/*
 * The cancel button of a dialog, chosen by code (8: participants added to a community): closes it.
 */
package app.activity;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(int code) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
