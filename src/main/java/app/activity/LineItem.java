/* An order line: unit amount, quantity (0 none), method. */
package app.activity;

/**
 * Holds one order line exactly as given: payment method, unit price and quantity, where 0 means
 * none. No total is worked out here.
 */
public class LineItem {
    public final PaymentMethod method;
    public final PriceAmount amount;
    public final int quantity;

    public LineItem(PaymentMethod method, PriceAmount amount, int quantity) {
        this.method = method;
        this.amount = amount;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
