/* The loading row: loading or error text. */
package app.activity;

public class PaymentLoadingModel extends PaymentItemModel {
    public final boolean showError;
    public final String text;

    public PaymentLoadingModel(boolean showError, String text) {
        this.type = PaymentDetailsActivity.LOADING;
        this.showError = showError;
        this.text = text;
    }
}
