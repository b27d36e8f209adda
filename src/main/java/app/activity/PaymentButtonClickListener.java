/*
 * Clicks of the chat composer's payment button; code 7 opens the payment flow: the first-use tip
 * is put away for good and the billing stand-in's status of the chat's payment is shown.
 */
package app.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syrinex.R;

import java.io.IOException;

public final class PaymentButtonClickListener implements View.OnClickListener {
    public static final String PREF_NUX_SEEN = "payment_button_nux_seen";

    public final ConversationFragment fragment;
    public final int index;
    public final int code;

    private PaymentButtonClickListener(ConversationFragment fragment, int index, int code) {
        this.fragment = fragment;
        this.index = index;
        this.code = code;
    }

    public static void install(View button, ConversationFragment fragment, int index, int code) {
        button.setOnClickListener(new PaymentButtonClickListener(fragment, index, code));
    }

    @Override
    public void onClick(View button) {
        if (code != 7) {
            return;
        }
        fragment.paymentService.prefs.edit().putBoolean(PREF_NUX_SEEN, true).apply();
        fragment.paymentNuxView.setVisibility(View.GONE);
        MessageSender.NETWORK.execute(() -> {
            try {
                String status = fragment.paymentService.paymentStatus(fragment.chatItem);
                button.post(() -> new AlertDialog.Builder(button.getContext()).setTitle(R.string.payment_flow_title)
                        .setMessage(button.getContext().getString(R.string.payment_status, status)).setPositiveButton(android.R.string.ok, null).show());
            } catch (IOException e) {
                // Offline: no payment flow.
            }
        });
    }
}
