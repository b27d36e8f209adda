/*
 * The rows of a payment notice list (PaymentNoticeViewHolder): a model per row kind, and the
 * holders of the rows with the views bind fills (PaymentNoticeAdapter's row layouts).
 */
package app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;

public class PaymentNoticeItem {
}

/** A label row. */
class PaymentLabelModel extends PaymentNoticeItem {
    public CharSequence text;
}

/** An action row: icon (address or drawable), title, button. */
class PaymentActionModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence title, buttonText;
    public View.OnClickListener listener;
}

/** An info row. */
class PaymentInfoModel extends PaymentNoticeItem {
    public CharSequence title, message;
}

/** An image row. */
class PaymentImageModel extends PaymentNoticeItem {
    public CharSequence text;
}

/** A warning row's content. */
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

/** A link row: title, HTML message, listener. */
class PaymentLinkModel extends PaymentNoticeItem {
    public CharSequence title;
    public String message;
    public View.OnClickListener listener;
}

/** A checkbox row: text, optional label, listener. */
class PaymentCheckboxModel extends PaymentNoticeItem {
    public String text, label;
    public View.OnClickListener listener;
}

/** A media row: icon (address or drawable), text, listener. */
class PaymentMediaModel extends PaymentNoticeItem {
    public String iconUri;
    public int iconRes;
    public CharSequence text;
    public View.OnClickListener listener;
}

/** A warning row. */
class PaymentWarningViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView titleView, subtitleView;
    public View container;
    public Button actionView;

    public PaymentWarningViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.notice_image);
        titleView = view.findViewById(R.id.notice_title);
        subtitleView = view.findViewById(R.id.notice_message);
        container = view.findViewById(R.id.notice_container);
        actionView = view.findViewById(R.id.notice_action);
    }
}

/** A label row. */
class PaymentLabelViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;

    public PaymentLabelViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.notice_text);
    }
}

/** An action row. */
class PaymentActionViewHolder extends PaymentNoticeViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public Button primaryButton;

    public PaymentActionViewHolder(View view) {
        super(view);
    }
}

/** An info row. */
class PaymentInfoViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView, messageView;
    public View container;

    public PaymentInfoViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.notice_title);
        messageView = view.findViewById(R.id.notice_message);
        container = view.findViewById(R.id.notice_container);
    }
}

/** An image row. */
class PaymentImageViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;
    public ImageView imageView;

    public PaymentImageViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.notice_text);
        imageView = view.findViewById(R.id.notice_image);
    }
}

/** A link row. */
class PaymentLinkViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView;
    public TextEmojiLabel messageView;

    public PaymentLinkViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.notice_title);
        messageView = view.findViewById(R.id.notice_message);
    }
}

/** A checkbox row. */
class PaymentCheckboxViewHolder extends PaymentNoticeViewHolder {
    public TextView labelView;

    public PaymentCheckboxViewHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.notice_text);
    }
}

/** A media row. */
class PaymentMediaViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView textView;

    public PaymentMediaViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.notice_image);
        textView = view.findViewById(R.id.notice_text);
    }
}

/** Row kinds with nothing to fill (bind tests them). */
interface PaymentErrorViewHolder {
}

interface PaymentSeparatorViewHolder {
}
