/* A group of line items. */
package app.activity;

public class PaymentItemGroup {
    public int count;
    public LineItem primary, secondary;
}
