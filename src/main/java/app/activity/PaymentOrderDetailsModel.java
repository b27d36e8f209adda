/* The order row: business (image), description, subtitle. */
package app.activity;

/**
 * Data for the order row: the business's contact data, the order text as description and a
 * subtitle; type ORDER routes it to PaymentOrderDetailsViewHolder.
 */
public class PaymentOrderDetailsModel extends PaymentItemModel {
    public final NotificationData data;
    public final String description, subtitle;
    public final boolean showDescription = true;

    public PaymentOrderDetailsModel(NotificationData data, String description, String subtitle) {
        this.type = PaymentDetailsActivity.ORDER;
        this.data = data;
        this.description = description;
        this.subtitle = subtitle;
    }
}
