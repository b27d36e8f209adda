/* An image row. */
package app.activity;

public class PaymentImageModel extends PaymentNoticeItem {
    public CharSequence text;
}
