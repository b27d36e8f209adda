/* The loading row: text, or the error and its message. */
package app.activity;

import android.view.View;
import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaTextView;

/**
 * Holds the loading row's views: the error container and its message label for the failure state,
 * and the loading text view, all found by id in payment_loading_row, plus a PaymentResources
 * wrapping the row's context.
 */
public class PaymentLoadingViewHolder extends PaymentItemViewHolder {
    public final PaymentResources resources;
    public final View container;
    public final TextEmojiLabel messageLabel;
    public final WaTextView textView;

    public PaymentLoadingViewHolder(View view) {
        super(view);
        resources = new PaymentResources(view.getContext());
        container = view.findViewById(R.id.payment_error);
        messageLabel = view.findViewById(R.id.payment_error_message);
        textView = view.findViewById(R.id.payment_loading_text);
    }
}
