/* A link row. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

/**
 * Finds the link notice row's title and message views by id in payment_notice_link; the message
 * view is a TextEmojiLabel.
 */
public class PaymentLinkViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView;
    public TextEmojiLabel messageView;

    public PaymentLinkViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.notice_title);
        messageView = view.findViewById(R.id.notice_message);
    }
}
