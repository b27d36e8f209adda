/* An amount and its label. */
package app.activity;

import java.math.BigDecimal;

/**
 * Pairs an exact decimal amount with its display label; both are fixed once constructed.
 */
public class PriceAmount {
    public final BigDecimal value;
    public final String text;

    public PriceAmount(BigDecimal value, String text) {
        this.value = value;
        this.text = text;
    }
}
