/*
 * A message-dialog button that only closes the dialog. The codes tell the base screen's dialogs
 * apart; each closes the dialog:
 * 0 - the cancel button of BaseActivity2.showMessageWithCallback,
 * 1 - the negative button of BaseActivity2.showRequestDialog,
 * 2 - the positive button of BaseActivity2.showConfirmDialog.
 */
package app.activity;

import android.content.DialogInterface;

public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int code;

    public DialogButtonListener(int code) {
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
