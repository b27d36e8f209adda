/*
 * Asks before opening a message link: shows the link, with open and cancel buttons.
 */
package com.syrinex.status.playback.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.syrinex.R;

public class OpenLinkConfirmationDialogFragment extends OpenLinkDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(getUrl())
                .setPositiveButton(R.string.link_open, (dialog, which) -> openLink())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
