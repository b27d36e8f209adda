/* Asks for the notification permission: allow (ActionClickListener 17), not now (18). */
package com.syrinex.permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NotificationPermissionBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    /** 1 not now, 2 permission asked, 3 settings opened. */
    public int state;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setState(int state) {
        this.state = state;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
