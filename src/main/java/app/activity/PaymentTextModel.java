/* A plain text row: an order's item (PaymentDetailsActivity), framed while it is ordered. */
package app.activity;

public class PaymentTextModel extends PaymentItemModel {
    public CharSequence text;
    public final boolean available;

    public PaymentTextModel(CharSequence text, boolean available) {
        this.type = PaymentDetailsActivity.ITEM;
        this.text = text;
        this.available = available;
    }
}
