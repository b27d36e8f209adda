/*
 * An admin row of the channel admin list: the admin as a contact.
 */
package app.activity;

public class NewsletterAdminModel extends RowModel {
    public final NotificationData data;

    public NewsletterAdminModel(NotificationData data) {
        super(NewsletterAdminAdapter.ADMIN);
        this.data = data;
    }
}
