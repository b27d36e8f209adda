/* A header row. */
package app.activity;

import android.view.View;

/**
 * Mutable data for a header row: icon resource, title, text and click listener.
 */
public class PaymentHeaderModel extends PaymentItemModel {
    public int iconRes;
    public CharSequence text, title;
    public View.OnClickListener listener;
}
