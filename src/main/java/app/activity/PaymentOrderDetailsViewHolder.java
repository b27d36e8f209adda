/* The order row: image, description, subtitle. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.R;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;

/**
 * Finds the order row's image, description and subtitle views by id, and keeps the
 * PaymentImageLoader that the details adapter creates fresh for each holder, for building image
 * requests.
 */
public class PaymentOrderDetailsViewHolder extends PaymentItemViewHolder {
    public final PaymentImageLoader imageLoader;
    public final WaImageView iconView;
    public final WaTextView descriptionView;
    public final TextView subtitleView;

    public PaymentOrderDetailsViewHolder(View view, PaymentImageLoader imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
        iconView = view.findViewById(R.id.order_image);
        descriptionView = view.findViewById(R.id.order_description);
        subtitleView = view.findViewById(R.id.order_subtitle);
    }
}
