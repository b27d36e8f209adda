/* The status pill, subtitle and footer. */
package app.activity;

import android.content.Context;
import android.view.View;
import com.syrinex.R;
import com.syrinex.WaTextView;

/**
 * Finds the status row's pill, subtitle and footer views by id; statusInfo builds the icon, text
 * and color the pill shows.
 */
public class PaymentOrderStatusViewHolder extends PaymentItemViewHolder {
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
        // Only 3 counts as paid, so addOrder's 1, or any other value, reads as not paid.
        boolean paid = statusType == 3;
        // Green for paid and red otherwise; the same color resource tints the icon and is returned
        // in StatusIconInfo.
        int color = paid ? android.R.color.holo_green_dark : android.R.color.holo_red_dark;
        return new StatusIconInfo(PaymentMethodIcons.getIcon(context, method, color, R.dimen.dimen097b), context.getString(paid ? R.string.order_paid : R.string.order_not_paid), color);
    }
}
