/*
 * The order details rows (PaymentDetailsActivity), a model per kind (type picks the holder); an
 * account row's parts; an order's prices; payment text formatting.
 */
package app.activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syrinex.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PaymentItemModel {
    public int type;
}

/** A spacer row: rotation, margins (dimension ids, 0 none). */
class PaymentSpacerModel extends PaymentItemModel {
    public float rotation;
    public int topRes, bottomRes;
}

/** A header row. */
class PaymentHeaderModel extends PaymentItemModel {
    public int iconRes;
    public CharSequence text, title;
    public View.OnClickListener listener;
}

/** The status pill (3 paid, 1 not paid). */
class PaymentOrderStatusModel extends PaymentItemModel {
    public final boolean showStatus = true;
    public final PaymentMethod method;
    public final int statusType;
    public String subtitle;
    public boolean showFooter;

    public PaymentOrderStatusModel(PaymentMethod method, int statusType) {
        this.type = PaymentDetailsActivity.STATUS;
        this.method = method;
        this.statusType = statusType;
    }
}

/** The loading row: loading or error text. */
class PaymentLoadingModel extends PaymentItemModel {
    public final boolean showError;
    public final String text;

    public PaymentLoadingModel(boolean showError, String text) {
        this.type = PaymentDetailsActivity.LOADING;
        this.showError = showError;
        this.text = text;
    }
}

/** The checkout row: priced options, the chosen one. */
class PaymentCheckoutButtonModel extends PaymentItemModel {
    public final List<PaymentOption> options;
    public final String selectedId;

    public PaymentCheckoutButtonModel(List<PaymentOption> options, String selectedId) {
        this.type = PaymentDetailsActivity.CHECKOUT;
        this.options = options;
        this.selectedId = selectedId;
    }
}

/** A payment account row. */
class PaymentDetailsModel extends PaymentItemModel {
    public AccountSource accountSource;
    public boolean showAction, showSecondary;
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

/** A plain text row. */
class PaymentTextModel extends PaymentItemModel {
    public CharSequence text;
}

/** The order row: business (image), description, subtitle. */
class PaymentOrderDetailsModel extends PaymentItemModel {
    public final NotificationData data;
    public final String description, subtitle;
    public final boolean showDescription = true;

    public PaymentOrderDetailsModel(NotificationData data, String description, String subtitle) {
        this.type = PaymentDetailsActivity.ORDER;
        this.data = data;
        this.description = description;
        this.subtitle = subtitle;
    }
}

/** The price breakdown row. */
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

/** Gives an account row its account. */
interface AccountSource {
    AccountInfo getAccountInfo();
}

/** A payment account: its details (null until known). */
class AccountInfo {
    public AccountDetails details;
}

/** A payment account's holder name and id. */
class AccountDetails {
    public String name, accountId;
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

/** Describes an account; alternateText replaces fallbackText. */
class PaymentDescriptor {
    public String alternateText;
}

/** An order's prices and lines, formatted in its currency. */
class PriceSummary {
    public final PaymentMethod method;
    public final PriceBreakdown prices;
    public final List<LineItem> lines;

    public PriceSummary(PaymentMethod method, PriceBreakdown prices, List<LineItem> lines) {
        this.method = method;
        this.prices = prices;
        this.lines = lines;
    }

    public String formatPrice(LocaleHelper locale, PriceAmount amount) {
        return amount == null ? "" : method.formatAmount(locale, amount, 0);
    }

    public String formatTotal(LocaleHelper locale) {
        return formatPrice(locale, prices.total);
    }

    public LineItem findLineItem(PriceAmount amount) {
        for (LineItem line : lines) {
            if (line.amount == amount) {
                return line;
            }
        }
        return null;
    }
}

/** Breakdown amounts; quantityItem's line gives the quantity row. */
class PriceBreakdown {
    public PriceAmount unitPrice, subtotal, total, quantityItem;
}

/** An amount and its label. */
class PriceAmount {
    public final BigDecimal value;
    public final String text;

    public PriceAmount(BigDecimal value, String text) {
        this.value = value;
        this.text = text;
    }
}

/** An order line: unit amount, quantity (0 none), method. */
class LineItem {
    public final PaymentMethod method;
    public final PriceAmount amount;
    public final int quantity;

    public LineItem(PaymentMethod method, PriceAmount amount, int quantity) {
        this.method = method;
        this.amount = amount;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}

/** A group of line items. */
class PaymentItemGroup {
    public int count;
    public LineItem primary, secondary;
}

/** One priced option of a checkout. */
class PaymentOption {
    public String id, currency;
    public BigDecimal amount;
}

/** How an order is paid: its currency. */
class PaymentMethod {
    public final String currency;

    public PaymentMethod(String currency) {
        this.currency = currency;
    }

    public String formatAmount(LocaleHelper locale, PriceAmount amount, int flags) {
        return PaymentFormatter.money(LocaleHelper.getLocale(locale), amount.value, currency);
    }

    public String formatDecimal(LocaleHelper locale, BigDecimal value) {
        return NumberFormat.getNumberInstance(LocaleHelper.getLocale(locale)).format(value);
    }
}

/** Formats payment amounts in a currency and checks a row's text. */
final class PaymentFormatter {
    private PaymentFormatter() {
    }

    public static String money(Locale locale, BigDecimal amount, String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currency));
        return format.format(amount);
    }

    public static String format(PaymentResources resources, BigDecimal amount, String currency) {
        return money(resources.context.getResources().getConfiguration().getLocales().get(0), amount, currency);
    }

    public static CharSequence requireText(CharSequence text) {
        return Objects.requireNonNull(text, "text");
    }
}

/** The context a payment row formats its texts with. */
class PaymentResources {
    public final Context context;

    public PaymentResources(Context context) {
        this.context = context;
    }

    public static Context contextOf(PaymentResources resources) {
        return resources.context;
    }
}

/** Formats a string resource with one argument. */
final class StringFormatter {
    public static String getString(Context context, String arg, int count, int stringRes) {
        return context.getString(stringRes, arg);
    }
}

/** Puts two format arguments into an argument array. */
final class FormatArgs {
    public static void fill(String first, String second, Object[] args) {
        args[0] = first;
        args[1] = second;
    }
}

/** Puts a (sized) icon before a text. */
final class TextWithIconUtils {
    public static CharSequence build(Paint paint, Drawable icon, CharSequence text) {
        SpannableStringBuilder built = new SpannableStringBuilder("  ").append(text);
        built.setSpan(new ImageSpan(icon), 0, 1, 33);
        return built;
    }
}

/** A payment method's icon, tinted and sized. */
final class PaymentMethodIcons {
    public static Drawable getIcon(Context context, PaymentMethod method, int colorRes, int sizeRes) {
        Drawable icon = ImageTint.tint(DrawableLoader.getDrawable(context, R.drawable.ic_order_receipt), ContextCompat.getColor(context, colorRes));
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        icon.setBounds(0, 0, size, size);
        return icon;
    }
}

/** Loads the order's image (PaymentOrderDetailsViewHolder). */
class PaymentImageLoader {
    public ImageRequest create(Context context, String tag) {
        return new ImageRequest();
    }
}

/** A load: the receipt image (others' photos are not kept here). */
class ImageRequest {
    public void load(ImageView view, NotificationData contact) {
        view.setImageResource(R.drawable.ic_order_receipt);
    }
}
