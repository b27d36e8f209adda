/*
 * The rows of the order details list (PaymentDetailsActivity): a model per row kind, its type
 * picking the row's holder, and the parts of a payment account row.
 */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class PaymentItemModel {
    public int type;
}

/** A spacer row: its icon's rotation and its top and bottom margins (dimension ids, 0 for none). */
class PaymentSpacerModel extends PaymentItemModel {
    public float rotation;
    public int topRes;
    public int bottomRes;
}

/** A header row: icon, title, optional description and an optional action. */
class PaymentHeaderModel extends PaymentItemModel {
    public int iconRes;
    public CharSequence text;
    public CharSequence title;
    public View.OnClickListener listener;
}

/** The order's status pill (statusType 3 paid, 1 not paid) with a subtitle and an optional footer. */
class PaymentOrderStatusModel extends PaymentItemModel {
    public final boolean showStatus = true;
    public final PaymentMethod method;
    public final int statusType;
    public final String subtitle;
    public boolean showFooter;

    public PaymentOrderStatusModel(PaymentMethod method, int statusType, String subtitle) {
        this.type = PaymentDetailsActivity.STATUS;
        this.method = method;
        this.statusType = statusType;
        this.subtitle = subtitle;
    }
}

/** The loading row: "loading text" while the order loads, or the error text when it failed. */
class PaymentLoadingModel extends PaymentItemModel {
    public final boolean showError;
    public final String text;

    public PaymentLoadingModel(boolean showError, String text) {
        this.type = PaymentDetailsActivity.LOADING;
        this.showError = showError;
        this.text = text;
    }
}

/** The checkout row: the priced options, the chosen one's price shown, and the pay action. */
class PaymentCheckoutButtonModel extends PaymentItemModel {
    public final List<PaymentOption> options;
    public final String selectedId;

    public PaymentCheckoutButtonModel(List<PaymentOption> options, String selectedId) {
        this.type = PaymentDetailsActivity.CHECKOUT;
        this.options = options;
        this.selectedId = selectedId;
    }
}

/** A payment account row: the account (from its source), icon, message, texts and actions. */
class PaymentDetailsModel extends PaymentItemModel {
    public AccountSource accountSource;
    public boolean showAction;
    public boolean showSecondary;
    public Drawable icon;
    public PaymentMessage message;
    public String fallbackText;
    public PaymentDescriptor descriptor;
}

/** A section title row. */
class PaymentSectionModel extends PaymentItemModel {
    public String title;
}

/** A badge row's text. */
class PaymentBadgeModel extends PaymentItemModel {
    public String text;
}

/** A plain text row (an order's item with its quantity and price). */
class PaymentTextModel extends PaymentItemModel {
    public final CharSequence text;

    public PaymentTextModel(CharSequence text) {
        this.type = PaymentDetailsActivity.TEXT;
        this.text = text;
    }
}

/** The order row: the image of the business (data), the order's description and a subtitle. */
class PaymentOrderDetailsModel extends PaymentItemModel {
    public final NotificationData data;
    public final String description;
    public final String subtitle;
    public final boolean showDescription = true;

    public PaymentOrderDetailsModel(NotificationData data, String description, String subtitle) {
        this.type = PaymentDetailsActivity.ORDER;
        this.data = data;
        this.description = description;
        this.subtitle = subtitle;
    }
}

/** The price breakdown row: the order's price summary, its total text and item group. */
class PaymentBreakdownModel extends PaymentItemModel {
    public final Context context;
    public final LocaleHelper locale;
    public final PriceSummary summary;
    public final String totalText;
    public PaymentItemGroup group;
    public final boolean expanded = true;

    public PaymentBreakdownModel(Context context, PriceSummary summary, String totalText) {
        this.type = PaymentDetailsActivity.BREAKDOWN;
        this.context = context;
        this.locale = new LocaleHelper(context);
        this.summary = summary;
        this.totalText = totalText;
    }
}

/** Gives a payment account row its account (null when there is none). */
interface AccountSource {
    AccountInfo getAccountInfo();
}

/** A payment account: its details (null until known). */
class AccountInfo {
    public AccountDetails details;
}

/** A payment account's holder name and id. */
class AccountDetails {
    public String name;
    public String accountId;
}

/** The message a payment account row shows, with its media. */
class PaymentMessage {
    public MediaData media;
}

/** A payment message's media bytes. */
class MediaData {
    public byte[] bytes;

    public boolean hasContent() {
        return bytes != null && bytes.length > 0;
    }
}

/** Describes a payment account; alternateText replaces the row's fallback text. */
class PaymentDescriptor {
    public String alternateText;
}
