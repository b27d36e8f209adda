/* A row of a payment notice list (PaymentNoticeViewHolder); each row kind's model extends it. */
package app.activity;

public class PaymentNoticeItem {
}
