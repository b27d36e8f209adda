/* The order details' price breakdown row (one of PaymentItemViewHolder's kinds). */
package app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.WaTextView;

public class PaymentBreakdownViewHolder extends PaymentItemViewHolder {
    public final WaTextView labelView, valueView, extraLabelView, extraValueView;
    public final WaTextView shippingLabelView, shippingValueView, discountLabelView, discountValueView;
    public final WaTextView priceLabelView, priceValueView, taxLabelView, taxValueView, totalView;
    public final View toggleView, container, section;

    /**
     * Each view is looked up by id once, in the row's inflated layout; an id the layout lacks
     * leaves its field null.
     */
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
        // The price fields hold the views with the quantity row's ids.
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
        // The value alone decides the shared visibility: a null or empty valueText hides both
        // views even when labelText is set, e.g. ("Tax", "") gives GONE for both.
        int visibility = TextUtils.isEmpty(valueText) ? View.GONE : View.VISIBLE;
        // A null or empty labelText falls back to the labelRes string read through locale.
        label.setText(TextUtils.isEmpty(labelText) ? locale.getString(labelRes) : labelText);
        value.setText(valueText);
        label.setVisibility(visibility);
        value.setVisibility(visibility);
    }

    /** The item group row's visibility. */
    public void setContext(Context context, int visibility) {
        // Only the group row's label and value take this visibility; every other row keeps its
        // own.
        labelView.setVisibility(visibility);
        valueView.setVisibility(visibility);
    }

    public void setSectionVisibility(int visibility) {
        // Hides or shows the whole section at once, whatever each row inside it has set.
        section.setVisibility(visibility);
    }

    public String formatText(LocaleHelper locale, String text, int stringRes) {
        // text fills the first format argument of stringRes, e.g. a resource "Total: %1$s" with
        // "5" gives "Total: 5"; locale is used only for its context.
        return locale.context.getString(stringRes, text);
    }
}
