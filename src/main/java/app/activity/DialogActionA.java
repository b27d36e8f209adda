/* A dialog button's action (ActionClickListener 13): closes its dialog. */
package app.activity;

import androidx.fragment.app.DialogFragment;

public class DialogActionA extends DialogFragment {
    public static void onAction(DialogActionA dialog) {
        dialog.dismiss();
    }
}
