/* Payment row click listeners by code. */
package app.activity;

import android.view.View;

/**
 * Builds click listeners for payment rows with no holder; attach sets one on a view, replacing any
 * listener the view had.
 */
public final class PaymentClickHelper {
    public static View.OnClickListener create(PaymentItemModel model, int code) {
        return new PaymentClickListener(model, code, null);
    }

    public static void attach(View view, PaymentItemModel model, int code) {
        view.setOnClickListener(create(model, code));
    }
}
