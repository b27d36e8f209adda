/* A media row. */
package app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Finds the media notice row's image and text views by id in payment_notice_media, the layout the
 * notice adapter inflates for PaymentMediaModel.
 */
public class PaymentMediaViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView textView;

    public PaymentMediaViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.notice_image);
        textView = view.findViewById(R.id.notice_text);
    }
}
