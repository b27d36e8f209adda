/* A header row: icon, title, description and action. */
package app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.syrinex.TextEmojiLabel;

/**
 * Holds a header row's views as public fields; the constructor only passes the view up, so they
 * stay null until assigned.
 */
public class PaymentHeaderViewHolder extends PaymentItemViewHolder {
    public ImageView iconView;
    public TextEmojiLabel descriptionLabel;
    public TextView titleView;
    public View actionView;

    public PaymentHeaderViewHolder(View view) {
        super(view);
    }
}
