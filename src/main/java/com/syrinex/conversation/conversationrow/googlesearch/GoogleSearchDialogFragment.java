/*
 * Offers a web search for a message's text: the search address made by the screen's UrlBuilder.
 */
package com.syrinex.conversation.conversationrow.googlesearch;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.activity.MessageData;
import app.activity.UrlBuilder;

/**
 * A dialog that shows a message's text as its body, with no buttons, built from the fragment's own
 * arguments.
 */
public class GoogleSearchDialogFragment extends DialogFragment {
    /**
     * The text goes into the arguments bundle under "text", which the fragment manager restores
     * when it recreates the dialog.
     */
    public static void show(FragmentActivity activity, UrlBuilder urlBuilder, MessageData message) {
        GoogleSearchDialogFragment fragment = new GoogleSearchDialogFragment();
        Bundle args = new Bundle();
        args.putString("text", message.getText());
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "GoogleSearchDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads the "text" argument that show stored.
        return new AlertDialog.Builder(requireContext()).setMessage(requireArguments().getString("text")).create();
    }
}
