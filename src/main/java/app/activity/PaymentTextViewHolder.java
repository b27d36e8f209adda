/* A plain text row: an order's item, its image (AvailabilityStateImageView) and text. */
package app.activity;

import android.view.View;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.biz.catalog.view.AvailabilityStateImageView;

/**
 * Finds an item row's text and availability image by id, and on bind marks the image available
 * from the model.
 */
public class PaymentTextViewHolder extends PaymentItemViewHolder {
    public TextView textView;
    public final AvailabilityStateImageView imageView;

    public PaymentTextViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.order_item_text);
        imageView = view.findViewById(R.id.order_item_image);
    }

    @Override
    public void bind(PaymentItemModel model) {
        // Runs the base binding first; the cast assumes an ITEM row, so any other model class
        // throws ClassCastException.
        super.bind(model);
        // In addOrder, available means a quantity above 0.
        imageView.setAvailable(((PaymentTextModel) model).available);
    }
}
