/*
 * Clicks of the chat composer's payment button; code 7 opens the payment flow: the first-use tip
 * is put away and the payment's background picker and the notices of the billing stand-in's status
 * of the chat's payment are shown, on the picked background.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PaymentButtonClickListener implements View.OnClickListener {
    /**
     * Set to true when the flow opens, and rewritten by the tip checkbox that notices adds.
     */
    public static final String PREF_NUX_SEEN = "payment_button_nux_seen";

    public final ConversationFragment fragment;
    public final int index;
    public final int code;

    /**
     * Private, so listeners are made only through install.
     */
    private PaymentButtonClickListener(ConversationFragment fragment, int index, int code) {
        this.fragment = fragment;
        this.index = index;
        this.code = code;
    }

    public static void install(View button, ConversationFragment fragment, int index, int code) {
        // Replaces any click listener the button already had.
        button.setOnClickListener(new PaymentButtonClickListener(fragment, index, code));
    }

    @Override
    public void onClick(View button) {
        // Only code 7 opens the flow; a click with any other code does nothing.
        if (code != 7) {
            return;
        }
        // The tip is marked seen and hidden before the network call, so it goes away even when the
        // status cannot be read.
        fragment.paymentService.prefs.edit().putBoolean(PREF_NUX_SEEN, true).apply();
        fragment.paymentNuxView.setVisibility(View.GONE);
        // The status is read on the network executor, and views are built back on the UI thread
        // through button.post, because views must not be touched from that executor.
        MessageSender.NETWORK.execute(() -> {
            try {
                String status = fragment.paymentService.paymentStatus(fragment.chatItem);
                // The dialog is built only after the status arrives; an IOException skips this
                // post, so no dialog is shown.
                button.post(() -> {
                    RecyclerView list = new RecyclerView(button.getContext());
                    list.setId(R.id.payment_notices);
                    list.setLayoutManager(new LinearLayoutManager(button.getContext()));
                    list.setAdapter(new PaymentNoticeAdapter(notices(status)));
                    RecyclerView picker = new RecyclerView(button.getContext());
                    picker.setId(R.id.payment_backgrounds);
                    picker.setLayoutManager(new LinearLayoutManager(button.getContext(), RecyclerView.HORIZONTAL, false));
                    // flow is both the dialog's content and the view whose background the picker
                    // sets, so picking a theme changes what sits behind both lists.
                    LinearLayout flow = new LinearLayout(button.getContext());
                    // The adapter's constructor at once applies the theme saved in prefs, which
                    // can start that theme's download.
                    picker.setAdapter(new PaymentBackgroundAdapter(fragment.paymentService.prefs, fragment.paymentService.client, flow));
                    flow.setOrientation(LinearLayout.VERTICAL);
                    // The picker is added first, so it sits above the notices.
                    flow.addView(picker);
                    flow.addView(list);
                    // The OK button has no listener, so it only closes the dialog.
                    new AlertDialog.Builder(button.getContext()).setTitle(R.string.payment_flow_title).setView(flow)
                            .setPositiveButton(android.R.string.ok, null).show();
                });
            } catch (IOException e) {
                // Offline: no payment flow.
            }
        });
    }

    /** The notices of a status: the business, "not set up" while unpaid, the status, the way to the payment settings, the tip (ticked: shown again). */
    List<PaymentNoticeItem> notices(String status) {
        // notices runs inside the posted block, and requireContext and requireActivity throw
        // IllegalStateException if the fragment is no longer attached by then.
        Context context = fragment.requireContext();
        List<PaymentNoticeItem> rows = new ArrayList<>();
        PaymentLabelModel label = new PaymentLabelModel();
        label.text = fragment.requireActivity().getTitle();
        rows.add(label);
        // Any status other than exactly "paid", null included, adds the warning, e.g. "pending"
        // gives seven rows and "paid" gives six.
        if (!"paid".equals(status)) {
            PaymentWarningModel warning = new PaymentWarningModel();
            warning.title = context.getString(R.string.payment_notice_not_set_up);
            rows.add(warning);
        }
        PaymentInfoModel info = new PaymentInfoModel();
        info.title = context.getString(R.string.payment_notice_status);
        // The status string is shown as it came from the payment service.
        info.message = status;
        rows.add(info);
        PaymentImageModel image = new PaymentImageModel();
        image.text = context.getString(R.string.payment_notice_secure);
        rows.add(image);
        PaymentLinkModel link = new PaymentLinkModel();
        link.title = context.getString(R.string.settings_payments);
        link.message = context.getString(R.string.payment_notice_settings);
        // The settings screen is started from the fragment's context when the link row is clicked.
        link.listener = v -> context.startActivity(new Intent(context, com.syrinex.payments.ui.PaymentSettingsActivity.class));
        rows.add(link);
        PaymentMediaModel tip = new PaymentMediaModel();
        // The tip's icon follows the payment type the service reports.
        tip.iconRes = PaymentIcons.iconFor(fragment.paymentService.getPaymentType());
        tip.text = context.getString(R.string.payment_button_nux);
        rows.add(tip);
        PaymentCheckboxModel again = new PaymentCheckboxModel();
        again.text = context.getString(R.string.payment_notice_tip_again);
        // The clicked view must be a CheckBox: ticking it stores false, so the tip counts as
        // unseen again, and unticking stores true.
        again.listener = v -> fragment.paymentService.prefs.edit().putBoolean(PREF_NUX_SEEN, !((CheckBox) v).isChecked()).apply();
        rows.add(again);
        return rows;
    }
}
