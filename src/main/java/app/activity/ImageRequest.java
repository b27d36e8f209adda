/* A load: the receipt image (others' photos are not kept here). */
package app.activity;

import android.widget.ImageView;
import com.syrinex.R;

public class ImageRequest {
    public void load(ImageView view, NotificationData contact) {
        view.setImageResource(R.drawable.ic_order_receipt);
    }
}
