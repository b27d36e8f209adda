/* An action row. */
package app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PaymentActionViewHolder extends PaymentNoticeViewHolder {
    /**
     * The constructor looks up none of these views, so each stays null until it is assigned.
     */
    public ImageView iconView;
    public TextView titleView;
    public Button primaryButton;

    public PaymentActionViewHolder(View view) {
        super(view);
    }
}
