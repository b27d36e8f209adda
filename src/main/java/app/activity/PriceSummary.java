/* An order's prices and lines, formatted in its currency. */
package app.activity;

import java.util.List;

/**
 * Formats an order's amounts through its payment method and finds which line item holds a given
 * amount object.
 */
public class PriceSummary {
    public final PaymentMethod method;
    public final PriceBreakdown prices;
    public final List<LineItem> lines;

    public PriceSummary(PaymentMethod method, PriceBreakdown prices, List<LineItem> lines) {
        this.method = method;
        this.prices = prices;
        this.lines = lines;
    }

    public String formatPrice(LocaleHelper locale, PriceAmount amount) {
        // A null amount becomes an empty string and never reaches the payment method.
        return amount == null ? "" : method.formatAmount(locale, amount, 0);
    }

    public String formatTotal(LocaleHelper locale) {
        return formatPrice(locale, prices.total);
    }

    public LineItem findLineItem(PriceAmount amount) {
        for (LineItem line : lines) {
            // Matches by identity, not equals, so only the same PriceAmount instance is found;
            // otherwise null.
            if (line.amount == amount) {
                return line;
            }
        }
        return null;
    }
}
