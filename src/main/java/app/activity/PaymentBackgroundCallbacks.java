/*
 * What the payment background picker's rows tell their screen (held by PaymentBackgroundViewHolder).
 */
package app.activity;

public interface PaymentBackgroundCallbacks {
}
