/*
 * The order details rows' holders (PaymentItemViewHolder's kinds); this one the price breakdown.
 */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;

public class PaymentBreakdownViewHolder extends PaymentItemViewHolder {
    public final WaTextView labelView, valueView, extraLabelView, extraValueView;
    public final WaTextView shippingLabelView, shippingValueView, discountLabelView, discountValueView;
    public final WaTextView priceLabelView, priceValueView, taxLabelView, taxValueView, totalView;
    public final View toggleView, container, section;

    public PaymentBreakdownViewHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.bd_group_label);
        valueView = view.findViewById(R.id.bd_group_value);
        extraLabelView = view.findViewById(R.id.bd_extra_label);
        extraValueView = view.findViewById(R.id.bd_extra_value);
        shippingLabelView = view.findViewById(R.id.bd_shipping_label);
        shippingValueView = view.findViewById(R.id.bd_shipping_value);
        discountLabelView = view.findViewById(R.id.bd_discount_label);
        discountValueView = view.findViewById(R.id.bd_discount_value);
        priceLabelView = view.findViewById(R.id.bd_quantity_label);
        priceValueView = view.findViewById(R.id.bd_quantity_value);
        taxLabelView = view.findViewById(R.id.bd_tax_label);
        taxValueView = view.findViewById(R.id.bd_tax_value);
        totalView = view.findViewById(R.id.bd_total);
        toggleView = view.findViewById(R.id.bd_toggle);
        container = view.findViewById(R.id.bd_container);
        section = view.findViewById(R.id.bd_section);
    }

    /** A row shown only with a value; its label labelText, else labelRes. */
    public void setRow(TextView label, TextView value, LocaleHelper locale, String labelText, String valueText, int labelRes) {
        int visibility = TextUtils.isEmpty(valueText) ? View.GONE : View.VISIBLE;
        label.setText(TextUtils.isEmpty(labelText) ? locale.getString(labelRes) : labelText);
        value.setText(valueText);
        label.setVisibility(visibility);
        value.setVisibility(visibility);
    }

    /** The item group row's visibility. */
    public void setContext(Context context, int visibility) {
        labelView.setVisibility(visibility);
        valueView.setVisibility(visibility);
    }

    public void setSectionVisibility(int visibility) {
        section.setVisibility(visibility);
    }

    public String formatText(LocaleHelper locale, String text, int stringRes) {
        return locale.context.getString(stringRes, text);
    }
}

/** The status pill, subtitle and footer. */
class PaymentOrderStatusViewHolder extends PaymentItemViewHolder {
    public final WaTextView statusView, subtitleView;
    public final View footerView;

    public PaymentOrderStatusViewHolder(View view) {
        super(view);
        statusView = view.findViewById(R.id.order_status);
        subtitleView = view.findViewById(R.id.order_status_subtitle);
        footerView = view.findViewById(R.id.order_status_footer);
    }

    /** Status 3 is paid, any other not. */
    public static StatusIconInfo statusInfo(Context context, PaymentMethod method, int statusType) {
        boolean paid = statusType == 3;
        int color = paid ? android.R.color.holo_green_dark : android.R.color.holo_red_dark;
        return new StatusIconInfo(PaymentMethodIcons.getIcon(context, method, color, R.dimen.dimen097b), context.getString(paid ? R.string.order_paid : R.string.order_not_paid), color);
    }
}

/** A status's icon, label and colour (a colour resource). */
class StatusIconInfo {
    public final Drawable icon;
    public final String text;
    public final int colorRes;

    public StatusIconInfo(Drawable icon, String text, int colorRes) {
        this.icon = icon;
        this.text = text;
        this.colorRes = colorRes;
    }
}

/** The loading row: text, or the error and its message. */
class PaymentLoadingViewHolder extends PaymentItemViewHolder {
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

/** The checkout row: chosen price and pay button. */
class PaymentCheckoutButtonViewHolder extends PaymentItemViewHolder {
    public final PaymentResources resources;
    public final TextView summaryView;
    public final View divider, actionView;

    public PaymentCheckoutButtonViewHolder(View view) {
        super(view);
        resources = new PaymentResources(view.getContext());
        summaryView = view.findViewById(R.id.checkout_summary);
        divider = view.findViewById(R.id.checkout_divider);
        actionView = view.findViewById(R.id.checkout_button);
    }
}

/** The order row: image, description, subtitle. */
class PaymentOrderDetailsViewHolder extends PaymentItemViewHolder {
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

/** A plain text row. */
class PaymentTextViewHolder extends PaymentItemViewHolder {
    public TextView textView;

    public PaymentTextViewHolder(View view) {
        super(view);
    }
}

/** A payment account row. */
class PaymentDetailsViewHolder extends PaymentItemViewHolder {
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

    public void bindMessage(PaymentMessage message) {
        secondaryActionView.setVisibility(message != null && message.media != null && message.media.hasContent() ? View.VISIBLE : View.GONE);
    }
}

/** A header row: icon, title, description and action. */
class PaymentHeaderViewHolder extends PaymentItemViewHolder {
    public ImageView iconView;
    public TextEmojiLabel descriptionLabel;
    public TextView titleView;
    public View actionView;

    public PaymentHeaderViewHolder(View view) {
        super(view);
    }
}

/** A spacer row of the order details list. */
class PaymentSpacerViewHolder extends PaymentItemViewHolder {
    public View iconView;

    public PaymentSpacerViewHolder(View view) {
        super(view);
    }
}

/** A section title row. */
class PaymentTitleViewHolder extends PaymentItemViewHolder {
    public TextView titleView;

    public PaymentTitleViewHolder(View view) {
        super(view);
    }
}

/** A badge row. */
class PaymentBadgeViewHolder extends PaymentItemViewHolder {
    public PaymentBadgeView badgeView;

    public PaymentBadgeViewHolder(View view) {
        super(view);
    }
}

/** A payment badge: its text, hidden when there is none. */
class PaymentBadgeView extends WaTextView {
    public PaymentBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadge(String text) {
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}

/** Row kinds with nothing to fill (bind tests them). */
interface PaymentDividerViewHolder {
}

interface PaymentEmptyViewHolder {
}

interface PaymentStaticViewHolder {
}

interface PaymentBlankViewHolder {
}
