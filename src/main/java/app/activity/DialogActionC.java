/* A dialog button's action (ActionClickListener 15): closes its dialog. */
package app.activity;

import androidx.fragment.app.DialogFragment;

public class DialogActionC extends DialogFragment {
    public static void onAction(DialogActionC dialog) {
        dialog.dismiss();
    }
}
