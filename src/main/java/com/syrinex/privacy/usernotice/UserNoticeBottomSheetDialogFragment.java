/* A user notice: accept (ActionClickListener 29) runs its actions, dismiss (30) closes it. */
package com.syrinex.privacy.usernotice;

import app.activity.UserNoticeTracker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UserNoticeBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public UserNoticeTracker tracker;
    public final NoticeState viewModel = new NoticeState();
    public Runnable actions;

    public void dismissSheet() {
        dismiss();
    }

    /** Whether the notice's box is checked. */
    public static class NoticeState {
        public Boolean value = false;
    }
}
