/* Asks for the notification permission in the design system's text layout: allow (ActionClickListener 17), not now (18). */
package com.syrinex.permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.wds.components.textlayout.WDSTextLayout;

/**
 * Its content is a WDSTextLayout with a headline, a description and two buttons, and each button's
 * click goes to an ActionClickListener built with this sheet and its own code.
 */
public class NotificationPermissionBottomSheet extends BottomSheetDialogFragment {
    /**
     * The context from onAttach, kept for as long as this fragment object lives.
     */
    public Context context;
    /** 1 not now, 2 permission asked, 3 settings opened. */
    public int state;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A plain setter; the meaning of each value is given on the field.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        // The layout is built with requireContext() and a null attribute set, so this call needs
        // the sheet to be attached.
        WDSTextLayout layout = new WDSTextLayout(requireContext(), null);
        layout.headlineText = getString(com.syrinex.R.string.notification_permission_title);
        layout.descriptionText = getString(com.syrinex.R.string.notification_permission_text);
        layout.primaryButtonText = getString(com.syrinex.R.string.notification_permission_allow);
        layout.primaryButtonClickListener = new app.activity.ActionClickListener(this, 17);
        layout.secondaryButtonText = getString(com.syrinex.R.string.notification_permission_not_now);
        layout.secondaryButtonClickListener = new app.activity.ActionClickListener(this, 18);
        // The STANDARD style is set after every text and listener is assigned.
        layout.setLayoutStyle(app.activity.TextLayoutStyle.STANDARD);
        return layout;
    }

    /**
     * Returns getActivity(), which is null while the sheet is not attached to an activity.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
