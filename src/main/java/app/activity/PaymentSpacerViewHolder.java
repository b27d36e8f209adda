/* A spacer row of the order details list. */
package app.activity;

import android.view.View;

public class PaymentSpacerViewHolder extends PaymentItemViewHolder {
    public View iconView;

    public PaymentSpacerViewHolder(View view) {
        super(view);
    }
}
