/* A label row. */
package app.activity;

public class PaymentLabelModel extends PaymentNoticeItem {
    public CharSequence text;
}
