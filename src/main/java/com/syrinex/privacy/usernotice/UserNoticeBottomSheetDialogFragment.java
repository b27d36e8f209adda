/*
 * A user notice: the server publishes one (relay /notice); home shows it once
 * fetched (showIfDue) until it is accepted, or dismissed with "don't show again" checked. Accept
 * (ActionClickListener 29) tracks 6 (checked) or 9, runs its actions (the notice is recorded as
 * accepted) and closes; dismiss (30) records the time when checked and closes.
 */
package com.syrinex.privacy.usernotice;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.ActionClickListener;
import app.activity.BaseActivity2;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.UserNoticeTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import java.io.IOException;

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

    /** Asks the server for its current notice; shows it on home unless accepted or dismissed for good. */
    public static void showIfDue(BaseActivity2 home, ProtocolClient client) {
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName() + "_preferences", 0);
        MessageSender.NETWORK.execute(() -> {
            try {
                int id = client.fetchNotice();
                home.runOnUiThread(() -> {
                    if (id != 0 && !prefs.getBoolean("user_notice_accepted_" + id, false) && !prefs.contains("user_notice_dismissed_" + id) && !home.isFinishing()) {
                        prefs.edit().putInt("user_notice_id", id).apply();
                        UserNoticeBottomSheetDialogFragment sheet = new UserNoticeBottomSheetDialogFragment();
                        sheet.tracker = new UserNoticeTracker(new UserNoticeTracker.UserNoticeStore(prefs));
                        sheet.actions = () -> prefs.edit().putBoolean("user_notice_accepted_" + id, true).apply();
                        home.showFragmentDialog(sheet);
                    }
                });
            } catch (IOException e) {
                // Offline: asked again on the next start.
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        if (tracker == null) {
            // Recreated without its notice: nothing to show.
            dismiss();
            return dialog;
        }
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireContext());
        text.setText(getString(R.string.user_notice_text, tracker.store.getNoticeId()));
        content.addView(text);
        CheckBox again = new CheckBox(requireContext());
        again.setId(R.id.user_notice_checkbox);
        again.setText(R.string.user_notice_checkbox);
        again.setOnCheckedChangeListener((v, checked) -> viewModel.value = checked);
        content.addView(again);
        content.addView(button(R.id.user_notice_accept, R.string.user_notice_accept, 29));
        content.addView(button(R.id.user_notice_dismiss, R.string.user_notice_dismiss, 30));
        dialog.setContentView(content);
        return dialog;
    }

    private Button button(int id, int label, int action) {
        Button button = new Button(requireContext());
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(new ActionClickListener(this, action));
        return button;
    }
}
