/*
 * Formats payment amounts in a currency, and checks a payment row's required text.
 */
package app.activity;

import android.content.Context;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

public final class PaymentFormatter {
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
