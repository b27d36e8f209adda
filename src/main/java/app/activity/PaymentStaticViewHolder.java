/* PaymentStaticViewHolder. */
package app.activity;

/**
 * An empty marker interface: it declares no methods, so implementing it only tags a class.
 */
public interface PaymentStaticViewHolder {
}
