/* Formats payment amounts in a currency and checks a row's text. */
package app.activity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

/**
 * Static helpers that format amounts as currency text for a locale and reject null row text; the
 * private constructor blocks instantiation.
 */
public final class PaymentFormatter {
    private PaymentFormatter() {
    }

    /**
     * Example: Locale.US, 9.00 and "USD" give "$9.00". An unknown currency code makes
     * Currency.getInstance throw IllegalArgumentException.
     */
    public static String money(Locale locale, BigDecimal amount, String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currency));
        return format.format(amount);
    }

    public static String format(PaymentResources resources, BigDecimal amount, String currency) {
        // Uses the first locale of the configuration, the user's top preference.
        return money(resources.context.getResources().getConfiguration().getLocales().get(0), amount, currency);
    }

    public static CharSequence requireText(CharSequence text) {
        return Objects.requireNonNull(text, "text");
    }
}
