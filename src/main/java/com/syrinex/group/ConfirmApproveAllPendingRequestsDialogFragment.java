/*
 * Asks an admin who turned join approval off whether to approve every pending request; yes runs
 * GroupPermissionsActivity.approveAll.
 */
package com.syrinex.group;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syrinex.R;

public class ConfirmApproveAllPendingRequestsDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.group_approve_all)
                .setPositiveButton(R.string.group_request_approve, (dialog, which) -> ((GroupPermissionsActivity) requireActivity()).approveAll())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
