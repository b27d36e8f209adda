/* A plain text row. */
package app.activity;

import android.view.View;
import android.widget.TextView;

public class PaymentTextViewHolder extends PaymentItemViewHolder {
    public TextView textView;

    public PaymentTextViewHolder(View view) {
        super(view);
    }
}
