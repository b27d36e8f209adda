/*
 * The rows of a payment notice list (PaymentNoticeViewHolder): a model per row kind.
 */
package app.activity;

import android.view.View;

public class PaymentNoticeItem {
}

/** A notice label row's text. */
class PaymentLabelModel extends PaymentNoticeItem {
    public CharSequence text;
}

/** A notice action row: icon (address, or drawable without one), title and button. */
class PaymentActionModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence title;
    public CharSequence buttonText;
    public View.OnClickListener listener;
}

/** A notice info row: title and message. */
class PaymentInfoModel extends PaymentNoticeItem {
    public CharSequence title;
    public CharSequence message;
}

/** A notice image row's text. */
class PaymentImageModel extends PaymentNoticeItem {
    public CharSequence text;
}

/** A notice warning row: image bytes, title, subtitle, and an optional action (icon, message) with an optional button. */
class PaymentWarningModel extends PaymentNoticeItem {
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

/** A notice link row: title and an HTML message; a tap runs the listener. */
class PaymentLinkModel extends PaymentNoticeItem {
    public CharSequence title;
    public String message;
    public View.OnClickListener listener;
}

/** A notice checkbox row: its text, optionally with a label, and its listener. */
class PaymentCheckboxModel extends PaymentNoticeItem {
    public String text;
    public String label;
    public View.OnClickListener listener;
}

/** A notice media row: icon (address, or drawable without one), text and listener. */
class PaymentMediaModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence text;
    public View.OnClickListener listener;
}
