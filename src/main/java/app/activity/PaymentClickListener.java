/* Row clicks by code: 0 pays (shows the billing status); 127-129 need a payment account: none. */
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
