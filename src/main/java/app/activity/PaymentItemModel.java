/*
 * A row of the order details (PaymentDetailsActivity); each kind's model extends it, and type
 * picks the holder.
 */
package app.activity;

public class PaymentItemModel {
    public int type;
}
