/* How an order is paid: its currency. */
package app.activity;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * Carries an order's currency code and formats amounts for the locale LocaleHelper gives:
 * formatAmount yields currency text and formatDecimal a plain number.
 */
public class PaymentMethod {
    public final String currency;

    public PaymentMethod(String currency) {
        this.currency = currency;
    }

    public String formatAmount(LocaleHelper locale, PriceAmount amount, int flags) {
        return PaymentFormatter.money(LocaleHelper.getLocale(locale), amount.value, currency);
    }

    public String formatDecimal(LocaleHelper locale, BigDecimal value) {
        // Example: 9.5 in Locale.US gives "9.5", with no currency symbol.
        return NumberFormat.getNumberInstance(LocaleHelper.getLocale(locale)).format(value);
    }
}
