/*
 * The payment button's icon for a payment type: UPI (1) the rupee, Pix (2) the payments hero,
 * none (0) the plain payment icon.
 */
package app.activity;

import com.syrinex.R;

public final class PaymentIcons {
    private PaymentIcons() {
    }

    public static int iconFor(int paymentType) {
        return paymentType == PaymentService.UPI ? R.drawable.ic_rupee_currency : paymentType == PaymentService.PIX ? R.drawable.ic_hero_payments : R.drawable.vec_ic_baseline_payment_24;
    }
}
