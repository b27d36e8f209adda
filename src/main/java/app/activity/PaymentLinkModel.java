/* A link row: title, HTML message, listener. */
package app.activity;

import android.view.View;

public class PaymentLinkModel extends PaymentNoticeItem {
    public CharSequence title;
    public String message;
    public View.OnClickListener listener;
}
