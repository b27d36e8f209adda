/* One priced option of a checkout. */
package app.activity;

import java.math.BigDecimal;

public class PaymentOption {
    public String id, currency;
    public BigDecimal amount;
}
