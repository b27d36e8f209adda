/* A section title row. */
package app.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a section title row's view; the constructor leaves titleView null until it is assigned.
 */
public class PaymentTitleViewHolder extends PaymentItemViewHolder {
    public TextView titleView;

    public PaymentTitleViewHolder(View view) {
        super(view);
    }
}
