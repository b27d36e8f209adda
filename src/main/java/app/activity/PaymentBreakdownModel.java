/* The price breakdown row. */
package app.activity;

import android.content.Context;

public class PaymentBreakdownModel extends PaymentItemModel {
    public final Context context;
    public final LocaleHelper locale;
    public final PriceSummary summary;
    public final String totalText;
    /**
     * The constructor leaves this unset, so it is null until assigned.
     */
    public PaymentItemGroup group;
    /**
     * Final and set here, so every breakdown model is expanded.
     */
    public final boolean expanded = true;

    public PaymentBreakdownModel(Context context, PriceSummary summary, String totalText) {
        // The inherited type field marks this model as the breakdown kind.
        this.type = PaymentDetailsActivity.BREAKDOWN;
        this.context = context;
        // A LocaleHelper is made from the same context; PaymentBreakdownViewHolder reads label
        // strings and formats text through it.
        this.locale = new LocaleHelper(context);
        this.summary = summary;
        this.totalText = totalText;
    }
}
