/* A section title row. */
package app.activity;

public class PaymentSectionModel extends PaymentItemModel {
    public String title;
}
