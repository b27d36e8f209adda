/*
 * Builds a message dialog with a primary and a secondary button on an activity, then shows it.
 */
package app.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Calls go in order: message and buttons first, then create, then showDialog, because showDialog
 * before create hits a null dialog and throws NullPointerException.
 */
public final class DialogBuilder {
    public final AlertDialog.Builder builder;
    public AlertDialog dialog;

    public DialogBuilder(FragmentActivity activity) {
        this.builder = new AlertDialog.Builder(activity);
    }

    public void setMessageText(String message) {
        builder.setMessage(message);
    }

    public void setPrimaryAction(FragmentActivity activity, DialogInterface.OnClickListener listener, String label) {
        // The positive button shows the label text and runs the listener when tapped.
        builder.setPositiveButton(label, listener);
    }

    public void setSecondaryAction(FragmentActivity activity, DialogInterface.OnClickListener listener, String label) {
        builder.setNegativeButton(label, listener);
    }

    /**
     * Each call builds a new dialog from the builder's current settings and replaces the held one,
     * so showDialog shows the latest.
     */
    public AlertDialog create() {
        dialog = builder.create();
        return dialog;
    }

    public void showDialog() {
        dialog.show();
    }
}
