/*
 * A message dialog that is built like a builder and shown as a fragment. The caller sets the
 * title (title, or titleRes formatted with args), the message (message, or messageRes formatted
 * with messageArgs), the positive button (setDialogListener, or setCallback for a button that runs
 * a callback) and the negative button (buttonRes with listener), then shows it (show, or build()
 * and any show helper). A dialog given no button gets an OK button that closes it. Texts and
 * button labels are kept across a recreation of the screen; the listeners are not, so after one
 * the buttons only close the dialog.
 */
package app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MessageDialogFragment extends DialogFragment {
    public int titleRes;
    public int messageRes;
    /** Format arguments of the title. */
    public Object[] args;
    /** Format arguments of the message. */
    public Object[] messageArgs;
    public String title;
    public String message;
    public int positiveRes;
    public DialogInterface.OnClickListener positiveListener;
    /** Label of the negative button; 0 for none. */
    public int buttonRes;
    public DialogInterface.OnClickListener listener;

    private CharSequence shownTitle;
    private CharSequence shownMessage;

    public MessageDialogFragment() {
    }

    /** Makes the positive button run a callback, under the code that tells the button apart. */
    public static void setCallback(MessageDialogFragment dialog, OnResultCallback callback, int code, int buttonRes) {
        dialog.setDialogListener(DialogResultListener.create(callback, code), buttonRes);
    }

    public static void show(BaseActivity2 activity, MessageDialogFragment dialog) {
        dialog.build().show(activity.getSupportFragmentManager(), null);
    }

    /** Sets the positive button. */
    public void setDialogListener(DialogInterface.OnClickListener listener, int buttonRes) {
        this.positiveListener = listener;
        this.positiveRes = buttonRes;
    }

    public DialogFragment build() {
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        if (savedInstanceState != null) {
            shownTitle = savedInstanceState.getCharSequence("title");
            shownMessage = savedInstanceState.getCharSequence("message");
            positiveRes = savedInstanceState.getInt("positive");
            buttonRes = savedInstanceState.getInt("negative");
        } else {
            shownTitle = title != null ? title : format(context, titleRes, args);
            shownMessage = message != null ? message : format(context, messageRes, messageArgs);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (shownTitle != null) {
            builder.setTitle(shownTitle);
        }
        if (shownMessage != null) {
            builder.setMessage(shownMessage);
        }
        if (positiveRes == 0 && buttonRes == 0) {
            positiveRes = android.R.string.ok;
        }
        if (positiveRes != 0) {
            builder.setPositiveButton(positiveRes, positiveListener);
        }
        if (buttonRes != 0) {
            builder.setNegativeButton(buttonRes, listener);
        }
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("title", shownTitle);
        outState.putCharSequence("message", shownMessage);
        outState.putInt("positive", positiveRes);
        outState.putInt("negative", buttonRes);
    }

    private static CharSequence format(Context context, int res, Object[] formatArgs) {
        if (res == 0) {
            return null;
        }
        return formatArgs == null || formatArgs.length == 0 ? context.getString(res) : context.getString(res, formatArgs);
    }
}
