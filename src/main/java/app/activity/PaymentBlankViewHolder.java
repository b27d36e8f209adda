/* PaymentBlankViewHolder. */
package app.activity;

/**
 * Declares no methods, so it only marks a type.
 */
public interface PaymentBlankViewHolder {
}
