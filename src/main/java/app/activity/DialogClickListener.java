/*
 * A dialog button's action, chosen by code. 74: the dialog fragment is dismissed (cancel).
 */
package app.activity;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class DialogClickListener implements DialogInterface.OnClickListener {
    private final DialogFragment fragment;
    private final int code;

    public DialogClickListener(DialogFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code == 74) {
            fragment.dismiss();
        }
    }
}
