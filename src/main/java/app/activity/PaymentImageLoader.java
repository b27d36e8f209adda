/*
 * Loads the order's image (PaymentOrderDetailsViewHolder).
 */
package app.activity;

import android.content.Context;
import android.widget.ImageView;

import com.syrinex.R;

public class PaymentImageLoader {
    /** A request of the view named by tag. */
    public ImageRequest create(Context context, String tag) {
        return new ImageRequest();
    }
}

/** One load: the order's receipt image (the business's own photo is not kept on the device). */
class ImageRequest {
    public void load(ImageView view, NotificationData contact) {
        view.setImageResource(R.drawable.ic_order_receipt);
    }
}
