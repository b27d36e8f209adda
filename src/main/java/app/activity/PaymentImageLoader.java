/* Loads the order's image (PaymentOrderDetailsViewHolder). */
package app.activity;

import android.content.Context;

public class PaymentImageLoader {
    public ImageRequest create(Context context, String tag) {
        return new ImageRequest();
    }
}
