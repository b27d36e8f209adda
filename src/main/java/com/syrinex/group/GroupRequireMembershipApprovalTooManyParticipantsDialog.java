/*
 * Tells an admin that the group has no room for all pending requests: the room left
 * (remaining_capacity) and how many wait (pending_request_count).
 */
package com.syrinex.group;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syrinex.R;

public class GroupRequireMembershipApprovalTooManyParticipantsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.group_too_full, arguments.getInt("remaining_capacity"), arguments.getInt("pending_request_count")))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
