/*
 * The community admin confirmation (CommunityAdminDialogBuilder): its message is the action's
 * label, its buttons the labels in its arguments. Confirming hands its dialog id (actionType) and
 * the confirming user (userJid) to CommunityAdminHelper.
 */
package com.syrinex.community;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syrinex.jid.UserJid;

import app.activity.CommunityAdminHelper;

public class CommunityAdminDialogFragment extends DialogFragment {
    public CommunityAdminHelper adminHandler;
    public int actionType;
    public UserJid userJid;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        actionType = args.getInt("dialog_id");
        userJid = ((CommunityHomeActivity) requireActivity()).me();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString("positive_button"))
                .setPositiveButton(args.getString("positive_button"), (dialog, which) -> CommunityAdminHelper.handleAdminAction(this))
                .setNegativeButton(args.getString("negative_button"), null)
                .create();
    }
}
