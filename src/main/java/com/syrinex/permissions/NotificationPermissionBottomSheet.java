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

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        android.widget.LinearLayout content = new android.widget.LinearLayout(requireContext());
        content.addView(button(com.syrinex.R.id.notification_permission_allow, com.syrinex.R.string.notification_permission_allow, 17));
        content.addView(button(com.syrinex.R.id.notification_permission_not_now, com.syrinex.R.string.notification_permission_not_now, 18));
        return content;
    }

    private android.widget.Button button(int id, int label, int action) {
        android.widget.Button button = new android.widget.Button(requireContext());
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(new app.activity.ActionClickListener(this, action));
        return button;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
