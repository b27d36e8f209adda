/* Row kinds with nothing to fill (bind tests them). */
package app.activity;

public interface PaymentErrorViewHolder {
}
