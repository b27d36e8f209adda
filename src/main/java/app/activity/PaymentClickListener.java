/*
 * Clicks of the order details' rows by code: 0 the checkout's pay button (the billing stand-in's
 * status is shown; nothing is paid). 127-129 are a payment account row's retry, action and footer,
 * which need a payment account (sign-in): they do nothing here.
 */
package app.activity;

import android.view.View;

public class PaymentClickListener implements View.OnClickListener {
    public final int code;

    public PaymentClickListener(PaymentItemModel model, int code, Object holder) {
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            ((PaymentDetailsActivity) view.getContext()).checkout();
        }
    }
}

/** Makes a payment row's click listener for a code (PaymentClickListener) and sets it on a view. */
final class PaymentClickHelper {
    public static View.OnClickListener create(PaymentItemModel model, int code) {
        return new PaymentClickListener(model, code, null);
    }

    public static void attach(View view, PaymentItemModel model, int code) {
        view.setOnClickListener(create(model, code));
    }
}

/** The screen of payment account rows: which account is the user's chosen one, and whether a failed one may be retried. */
interface PaymentDetailsHost {
    boolean isSelectedAccount(String accountId);

    boolean isRetryEnabled();
}
