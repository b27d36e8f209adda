/* A media row: icon (address or drawable), text, listener. */
package app.activity;

import android.view.View;

public class PaymentMediaModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence text;
    public View.OnClickListener listener;
}
