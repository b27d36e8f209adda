/* A warning row's content. */
package app.activity;

import android.view.View;

/**
 * Mutable content for a warning notice row: image bytes or an icon address or resource, texts,
 * action and button flags, and a click listener.
 */
public class PaymentWarningModel extends PaymentNoticeItem {
    public byte[] imageBytes;
    public CharSequence title;
    public String subtitle;
    public boolean showAction;
    public String iconUri;
    public int iconRes;
    public CharSequence message;
    public boolean showButton;
    public CharSequence buttonText;
    public View.OnClickListener listener;
}
