/* The checkout row: chosen price and pay button. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Holds the checkout row's summary text, divider and action views, found by id in the inflated
 * row, plus a PaymentResources wrapping the row view's context for formatting text.
 */
public class PaymentCheckoutButtonViewHolder extends PaymentItemViewHolder {
    public final PaymentResources resources;
    public final TextView summaryView;
    public final View divider, actionView;

    public PaymentCheckoutButtonViewHolder(View view) {
        super(view);
        resources = new PaymentResources(view.getContext());
        summaryView = view.findViewById(R.id.checkout_summary);
        divider = view.findViewById(R.id.checkout_divider);
        actionView = view.findViewById(R.id.checkout_button);
    }
}
