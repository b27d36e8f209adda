/*
 * A screen that shows dialog fragments and message dialogs, and tells whether it can still show
 * them (isDestroyedCompat).
 */
package app.activity;

import androidx.fragment.app.DialogFragment;

public interface DialogHost {
    boolean isDestroyedCompat();

    void showDialogFragmentTagged(DialogFragment fragment, String tag);

    void showFragmentDialog(DialogFragment fragment);

    void showMessageRes(int messageRes);

    void showMessageText(String message);

    void showMessageWithTitle(String title, String message);

    void showMessageWithCallback(OnResultCallback callback, Object[] args, int titleRes, int messageRes, int buttonRes);

    void showFormattedMessage(Object[] args, int titleRes, int messageRes);
}
