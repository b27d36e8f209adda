/*
 * The message dialog made from a message resource and its format arguments; create hands it back
 * as a MessageDialogFragment for the caller to finish (title, buttons) and show.
 */
package com.syrinex;

import app.activity.MessageDialogFragment;

public class LegacyMessageDialogFragment extends MessageDialogFragment {
    public LegacyMessageDialogFragment() {
    }

    public static MessageDialogFragment create(Object[] args, int messageRes) {
        LegacyMessageDialogFragment dialog = new LegacyMessageDialogFragment();
        dialog.messageArgs = args;
        dialog.messageRes = messageRes;
        return dialog;
    }
}
