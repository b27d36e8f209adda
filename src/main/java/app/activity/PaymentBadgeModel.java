/* A badge row's text. */
package app.activity;

public class PaymentBadgeModel extends PaymentItemModel {
    public String text;
}
