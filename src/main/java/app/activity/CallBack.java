/*
 * A screen's progress helper: it holds the progress dialog fragment the screen shows (at most
 * one, under PROGRESS_TAG). isShowing tells whether a progress dialog was last shown or taken
 * down; it is static, so every screen shares it.
 */
package app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.syrinex.dialogs.ProgressDialogFragment;

public class CallBack {
    public static final String PROGRESS_TAG = "progress";
    public static boolean isShowing;

    public final BaseActivity2 activity;
    public DialogFragment progressDialog;

    public CallBack(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Shows a progress dialog with the given title (null for none) and message; when one is
     * already held, its message is changed instead.
     */
    public void showProgressMessage(String title, String message) {
        if (progressDialog == null) {
            ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(title, message);
            progressDialog = fragment;
            fragment.show(activity.getSupportFragmentManager(), PROGRESS_TAG);
        } else {
            Dialog dialog = progressDialog.getDialog();
            if (dialog instanceof ProgressDialog) {
                ((ProgressDialog) dialog).setMessage(message);
            }
        }
        isShowing = true;
    }
}
