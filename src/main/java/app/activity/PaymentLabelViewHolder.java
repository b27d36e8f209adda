/* A label row. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Finds the label notice row's text view by id once in the inflated payment_notice_label layout.
 */
public class PaymentLabelViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;

    public PaymentLabelViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.notice_text);
    }
}
