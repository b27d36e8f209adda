/*
 * A dialog about a message link (arguments "url" and "message_key_id"): its open button opens the
 * link in the browser and tells the listener.
 */
package com.syrinex.status.playback.fragment;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import app.activity.LinkHandler;
import app.activity.LinkListener;

public class OpenLinkDialogFragment extends DialogFragment {
    public LinkListener listener;

    public String getUrl() {
        return requireArguments().getString("url");
    }

    /** Opens the link and tells the listener. */
    public void openLink() {
        new LinkHandler().openUri(requireActivity(), Uri.parse(getUrl()), null, 0, 1);
        if (listener != null) {
            listener.onLinkOpened(getUrl());
        }
    }
}
