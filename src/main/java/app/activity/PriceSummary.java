/*
 * An order's prices and line items, formatted in its payment method's currency, with the amounts,
 * lines, options and method they are made of.
 */
package app.activity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class PriceSummary {
    public final PaymentMethod method;
    public final PriceBreakdown prices;
    public final List<LineItem> lines;

    public PriceSummary(PaymentMethod method, PriceBreakdown prices, List<LineItem> lines) {
        this.method = method;
        this.prices = prices;
        this.lines = lines;
    }

    /** The amount in the currency; "" for none. */
    public String formatPrice(LocaleHelper locale, PriceAmount amount) {
        return amount == null ? "" : method.formatAmount(locale, amount, 0);
    }

    public String formatTotal(LocaleHelper locale) {
        return formatPrice(locale, prices.total);
    }

    /** The line of this amount; null when none. */
    public LineItem findLineItem(PriceAmount amount) {
        for (LineItem line : lines) {
            if (line.amount == amount) {
                return line;
            }
        }
        return null;
    }
}

/** The amounts of an order's price breakdown (each null when absent); quantityItem is the amount whose line gives the quantity row. */
class PriceBreakdown {
    public final PriceAmount unitPrice;
    public final PriceAmount subtotal;
    public final PriceAmount total;
    public final PriceAmount quantityItem;

    public PriceBreakdown(PriceAmount unitPrice, PriceAmount subtotal, PriceAmount total, PriceAmount quantityItem) {
        this.unitPrice = unitPrice;
        this.subtotal = subtotal;
        this.total = total;
        this.quantityItem = quantityItem;
    }
}

/** An amount of an order (value) with its label text ("" or null for none). */
class PriceAmount {
    public final BigDecimal value;
    public final String text;

    public PriceAmount(BigDecimal value, String text) {
        this.value = value;
        this.text = text;
    }
}

/** One line of an order: its amount (per unit), quantity (0 for none) and payment method. */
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

/** A group of line items of a breakdown: how many, the first and a second. */
class PaymentItemGroup {
    public int count;
    public LineItem primary;
    public LineItem secondary;
}

/** One priced option of a checkout. */
class PaymentOption {
    public final String id;
    public final BigDecimal amount;
    public final String currency;

    public PaymentOption(String id, BigDecimal amount, String currency) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
    }
}

/** How an order is paid: its currency, in which its amounts are formatted. */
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
