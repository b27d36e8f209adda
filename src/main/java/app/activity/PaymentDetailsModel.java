/* A payment account row. */
package app.activity;

import android.graphics.drawable.Drawable;

/**
 * Fields are public and mutable with no constructor, so type keeps int's default of 0 unless it is
 * set.
 */
public class PaymentDetailsModel extends PaymentItemModel {
    public AccountSource accountSource;
    public boolean showAction, showSecondary;
    public Drawable icon;
    public PaymentMessage message;
    public String fallbackText;
    public PaymentDescriptor descriptor;
}
