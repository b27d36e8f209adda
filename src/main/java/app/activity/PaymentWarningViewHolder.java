/* A warning row. */
package app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Finds the warning row's image, title, subtitle, container and action button by id in
 * payment_notice_warning; the subtitle is the view with id notice_message, so the layout must use
 * that id.
 */
public class PaymentWarningViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView titleView, subtitleView;
    public View container;
    public Button actionView;

    public PaymentWarningViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.notice_image);
        titleView = view.findViewById(R.id.notice_title);
        subtitleView = view.findViewById(R.id.notice_message);
        container = view.findViewById(R.id.notice_container);
        actionView = view.findViewById(R.id.notice_action);
    }
}
