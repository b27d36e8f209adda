/* A badge row. */
package app.activity;

import android.view.View;

public class PaymentBadgeViewHolder extends PaymentItemViewHolder {
    /**
     * The constructor does not look this view up, so it stays null until assigned.
     */
    public PaymentBadgeView badgeView;

    public PaymentBadgeViewHolder(View view) {
        super(view);
    }
}
