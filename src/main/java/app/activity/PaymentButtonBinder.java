/*
 * Works on the fragment's own view, found through DrawableResolver, and ignores the view passed to
 * bind.
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.syrinex.R;

// Shows the icon for the current payment type on the payment button and wires its click handling.
public final class PaymentButtonBinder implements ViewBinder {
    public final ConversationFragment holder;
    public final int index;

    public PaymentButtonBinder(ConversationFragment holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void bind(View button) {
        ConversationFragment holder = this.holder;
        int index = this.index;
        ImageView imageView = AnimatorArrayUtil.findImageView(
                DrawableResolver.getFragmentView(holder), R.id.payment_button);
        Context context = imageView.getContext();
        // The icon follows the payment service's current type; a resource of 0 means no icon and
        // clears the drawable.
        int drawableRes = PaymentIcons.iconFor(holder.paymentService.getPaymentType());
        imageView.setImageDrawable(drawableRes != 0 ? DrawableLoader.getDrawable(context, drawableRes) : null);
        // Click handling is installed with the fragment and this binder's index.
        PaymentButtonClickListener.install(imageView, holder, index, 7);
        // The nux view is looked up again on every bind and stored on the fragment.
        holder.paymentNuxView = ViewLookup.find(DrawableResolver.getFragmentView(holder), R.id.payment_button_nux);
    }
}
