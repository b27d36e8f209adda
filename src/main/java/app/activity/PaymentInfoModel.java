/* An info row. */
package app.activity;

public class PaymentInfoModel extends PaymentNoticeItem {
    public CharSequence title, message;
}
