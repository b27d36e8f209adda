/*
 * Takes back, for a recreated screen, the progress dialog fragment that the fragment manager
 * restored with it (under DIALOG_TAG, the tag the screen's progress helper shows it under), so
 * that the screen can still take it down. restoreDialog is true while a progress dialog is up
 * (ProgressDialogFragment keeps it); it is static and so shared by every screen.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.dialogs.ProgressDialogFragment;

public class ProgressController {
    public static final String DIALOG_TAG = CallBack.PROGRESS_TAG;
    public static boolean restoreDialog;

    public final FragmentActivity activity;
    /** The restored progress dialog, or null. */
    public ProgressDialogFragment dialog;

    public ProgressController(FragmentActivity activity) {
        this.activity = activity;
    }
}
