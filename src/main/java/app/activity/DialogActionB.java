/* A dialog button's action (ActionClickListener 14): closes its dialog. */
package app.activity;

import androidx.fragment.app.DialogFragment;

public class DialogActionB extends DialogFragment {
    public static void onAction(DialogActionB dialog) {
        dialog.dismiss();
    }
}
