/*
 * Warns that a message link holds suspicious characters (argument "suspicious_chars") before it
 * is opened: open anyway or cancel.
 */
package com.syrinex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.syrinex.status.playback.fragment.OpenLinkDialogFragment;

import java.util.HashSet;
import java.util.Set;

public class SuspiciousLinkWarningDialogFragment extends OpenLinkDialogFragment {
    public static SuspiciousLinkWarningDialogFragment create(String url, String messageKeyId, Set suspicious) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("message_key_id", messageKeyId);
        // Copies the caller's set into a new HashSet, which is Serializable as putSerializable
        // needs, so later changes to the caller's set do not reach the dialog; a null set throws
        // NullPointerException here.
        args.putSerializable("suspicious_chars", new HashSet(suspicious));
        SuspiciousLinkWarningDialogFragment fragment = new SuspiciousLinkWarningDialogFragment();
        // Passing the values as arguments rather than fields lets the framework restore them when
        // it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cancel button has no listener, so it only dismisses the dialog; only the positive
        // button calls openLink.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.link_suspicious_title)
                .setMessage(getString(R.string.link_suspicious_message, getUrl()))
                .setPositiveButton(R.string.link_open, (dialog, which) -> openLink())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
