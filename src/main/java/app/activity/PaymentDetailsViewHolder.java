/* A payment account row. */
package app.activity;

import android.view.View;
import android.widget.TextView;
import com.syrinex.WaImageView;

/**
 * Holds a payment account row's views as public fields that the constructor leaves null, plus a
 * host that answers selection and retry questions.
 */
public class PaymentDetailsViewHolder extends PaymentItemViewHolder {
    public PaymentDetailsHost host;
    public View infoContainer;
    public TextView titleView;
    public View secondaryActionView;
    public WaImageView iconView;
    public TextView actionLabel;
    public AddToCallButton addToCallButton;
    public View actionView;
    public TextView bodyView;
    public View footerView;

    public PaymentDetailsViewHolder(View view) {
        super(view);
    }

    /**
     * Shows the secondary action only when the message, its media and that media's content all
     * exist; a null anywhere hides it. secondaryActionView must already be assigned.
     */
    public void bindMessage(PaymentMessage message) {
        secondaryActionView.setVisibility(message != null && message.media != null && message.media.hasContent() ? View.VISIBLE : View.GONE);
    }
}
