/*
 * A message-dialog button that runs the caller's callback (the dialog then closes, as every
 * AlertDialog button does). The codes tell apart the base screen's buttons; each runs the
 * callback once:
 * 2 - positive button of BaseActivity2.showMessageWithCallback (through setCallback),
 * 3 - negative button of showConfirmDialog,
 * 4, 5 - positive and negative buttons of showDualActionDialog,
 * 6 - the single button of showDialogWithCallback,
 * 7, 8 - positive and negative buttons of showDialogWithActions,
 * 9 - positive button of showRequestDialog,
 * 10, 11 - positive and negative buttons of showChoiceDialog.
 */
package app.activity;

import android.content.DialogInterface;

public class DialogResultListener implements DialogInterface.OnClickListener {
    public final OnResultCallback callback;
    public final int code;

    public DialogResultListener(OnResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    public static DialogResultListener create(OnResultCallback callback, int code) {
        return new DialogResultListener(callback, code);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onResult();
    }
}
