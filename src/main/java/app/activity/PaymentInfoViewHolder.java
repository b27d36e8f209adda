/* An info row. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Finds the info notice row's title, message and container views by id in the inflated
 * payment_notice_info layout; a missing id leaves its field null.
 */
public class PaymentInfoViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView, messageView;
    public View container;

    public PaymentInfoViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.notice_title);
        messageView = view.findViewById(R.id.notice_message);
        container = view.findViewById(R.id.notice_container);
    }
}
