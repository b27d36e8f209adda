/* The checkout row: priced options, the chosen one. */
package app.activity;

import java.util.List;

/**
 * Holds the checkout row's options and chosen id; type CHECKOUT makes the details adapter build a
 * PaymentCheckoutButtonViewHolder for it.
 */
public class PaymentCheckoutButtonModel extends PaymentItemModel {
    public final List<PaymentOption> options;
    public final String selectedId;

    public PaymentCheckoutButtonModel(List<PaymentOption> options, String selectedId) {
        this.type = PaymentDetailsActivity.CHECKOUT;
        this.options = options;
        this.selectedId = selectedId;
    }
}
