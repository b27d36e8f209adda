/*
 * androidx AlertDialog.Builder as the app's dialogs build with it; setNegativeButton's static form
 * gives the button a DialogClickListener of the given code for the dialog fragment.
 */
package app.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public static void setNegativeButton(AlertDialogBuilder builder, DialogFragment fragment, int code, int textRes) {
        builder.setNegativeButton(textRes, new DialogClickListener(fragment, code));
    }
}
