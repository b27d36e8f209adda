/*
 * The holders of the payment notice rows (PaymentNoticeViewHolder's kinds), with the views bind
 * fills. The warning row: image, title, subtitle, action container (warning_icon, warning_message)
 * and button.
 */
package app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.TextEmojiLabel;

public class PaymentWarningViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public View container;
    public Button actionView;

    public PaymentWarningViewHolder(View view) {
        super(view);
    }
}

/** A notice label row. */
class PaymentLabelViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;

    public PaymentLabelViewHolder(View view) {
        super(view);
    }
}

/** A notice action row: icon, title and button. */
class PaymentActionViewHolder extends PaymentNoticeViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public Button primaryButton;

    public PaymentActionViewHolder(View view) {
        super(view);
    }
}

/** A notice info row: title and message in their container. */
class PaymentInfoViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView;
    public TextView messageView;
    public View container;

    public PaymentInfoViewHolder(View view) {
        super(view);
    }
}

/** A notice image row: tinted image and text. */
class PaymentImageViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;
    public ImageView imageView;

    public PaymentImageViewHolder(View view) {
        super(view);
    }
}

/** A notice link row: title and HTML message. */
class PaymentLinkViewHolder extends PaymentNoticeViewHolder {
    public TextView titleView;
    public TextEmojiLabel messageView;

    public PaymentLinkViewHolder(View view) {
        super(view);
    }
}

/** A notice checkbox row's label. */
class PaymentCheckboxViewHolder extends PaymentNoticeViewHolder {
    public TextView labelView;

    public PaymentCheckboxViewHolder(View view) {
        super(view);
    }
}

/** A notice media row: icon and text. */
class PaymentMediaViewHolder extends PaymentNoticeViewHolder {
    public ImageView imageView;
    public TextView textView;

    public PaymentMediaViewHolder(View view) {
        super(view);
    }
}

/** Kinds of notice rows with nothing to fill, as bind tests them; a holder of such a row implements one. */
interface PaymentErrorViewHolder {
}

interface PaymentSeparatorViewHolder {
}
