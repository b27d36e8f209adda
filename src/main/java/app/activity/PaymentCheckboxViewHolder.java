/* A checkbox row. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;

public class PaymentCheckboxViewHolder extends PaymentNoticeViewHolder {
    public TextView labelView;

    public PaymentCheckboxViewHolder(View view) {
        super(view);
        // labelView is the row's notice_text view; a layout without that id leaves it null.
        labelView = view.findViewById(R.id.notice_text);
    }
}
