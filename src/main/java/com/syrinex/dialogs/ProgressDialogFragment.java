/*
 * The app's progress spinner as a dialog fragment: an indeterminate android.app.ProgressDialog
 * with an optional title and a message, given as resources (newInstance(int, int), 0 for none)
 * or as text. The user cannot cancel it; keyListener, when set before it is shown, gets the keys
 * pressed on it. While one is up, ProgressController.restoreDialog is true, so that a screen
 * recreated with it takes it back.
 */
package com.syrinex.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.activity.ProgressController;

public class ProgressDialogFragment extends DialogFragment {
    public DialogInterface.OnKeyListener keyListener;

    public ProgressDialogFragment() {
    }

    public static ProgressDialogFragment newInstance(int titleRes, int messageRes) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("title_res", titleRes);
        arguments.putInt("message_res", messageRes);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ProgressDialogFragment newInstance(String title, String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        ProgressController.restoreDialog = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        int titleRes = arguments.getInt("title_res");
        int messageRes = arguments.getInt("message_res");
        CharSequence title = titleRes != 0 ? getString(titleRes) : arguments.getString("title");
        CharSequence message = messageRes != 0 ? getString(messageRes) : arguments.getString("message");
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ProgressController.restoreDialog = false;
    }
}
