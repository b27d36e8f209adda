/* Describes an account; alternateText replaces fallbackText. */
package app.activity;

public class PaymentDescriptor {
    public String alternateText;
}
