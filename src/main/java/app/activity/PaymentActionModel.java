/* An action row: icon (address or drawable), title, button. */
package app.activity;

import android.view.View;

public class PaymentActionModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence title, buttonText;
    public View.OnClickListener listener;
}
