/* A plain text row. */
package app.activity;

public class PaymentTextModel extends PaymentItemModel {
    public CharSequence text;
}
