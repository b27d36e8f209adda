/* The status pill (3 paid, 1 not paid). */
package app.activity;

/**
 * Data for the status row: the payment method, a status code (addOrder passes 3 for paid and 1
 * otherwise), and a mutable subtitle and footer flag.
 */
public class PaymentOrderStatusModel extends PaymentItemModel {
    public final boolean showStatus = true;
    public final PaymentMethod method;
    public final int statusType;
    public String subtitle;
    public boolean showFooter;

    public PaymentOrderStatusModel(PaymentMethod method, int statusType) {
        this.type = PaymentDetailsActivity.STATUS;
        this.method = method;
        this.statusType = statusType;
    }
}
