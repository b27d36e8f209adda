/* A checkbox row: text, optional label, listener. */
package app.activity;

import android.view.View;

public class PaymentCheckboxModel extends PaymentNoticeItem {
    public String text, label;
    public View.OnClickListener listener;
}
