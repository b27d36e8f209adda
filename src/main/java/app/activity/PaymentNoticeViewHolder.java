/*
 * Fills a payment notice row by testing which holder subclass this is and casting the item to the
 * matching model, so each holder must receive its own model kind. Label, info, image, checkbox and
 * media rows, and warnings without a button, finish inside their own branch. Action, link and
 * warning-with-button rows instead pick a view and a listener, which the single setOnClickListener
 * at the end attaches. The final else assumes the media holder, so any holder not named earlier
 * fails its cast there.
 */
package app.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;

public abstract class PaymentNoticeViewHolder extends FragmentBase {
    public PaymentNoticeViewHolder(View view) {
        super(view);
    }

    /**
     * view and onClickListener are assigned only in the branches that fall through; every other
     * branch returns before they are read.
     */
    public void bind(PaymentNoticeItem paymentNoticeItem, int i) {
        View view;
        View.OnClickListener onClickListener;
        if (this instanceof PaymentLabelViewHolder) {
            ((PaymentLabelViewHolder) this).textView.setText(((PaymentLabelModel) paymentNoticeItem).text);
            return;
        } else if (this instanceof PaymentErrorViewHolder) {
            // The error row has nothing to fill.
            return;
        } else if (this instanceof PaymentActionViewHolder) {
            PaymentActionViewHolder paymentActionViewHolder = (PaymentActionViewHolder) this;
            PaymentActionModel paymentActionModel = (PaymentActionModel) paymentNoticeItem;
            ImageTint.setTintedImage(paymentActionViewHolder.itemView.getContext(), paymentActionViewHolder.iconView, paymentActionModel.iconUri, paymentActionModel.iconRes);
            paymentActionViewHolder.titleView.setText(paymentActionModel.title);
            Button button = paymentActionViewHolder.primaryButton;
            view = button;
            button.setText(paymentActionModel.buttonText);
            onClickListener = paymentActionModel.listener;
        } else if (this instanceof PaymentInfoViewHolder) {
            PaymentInfoViewHolder paymentInfoViewHolder = (PaymentInfoViewHolder) this;
            PaymentInfoModel paymentInfoModel = (PaymentInfoModel) paymentNoticeItem;
            paymentInfoViewHolder.titleView.setText(paymentInfoModel.title);
            paymentInfoViewHolder.messageView.setText(paymentInfoModel.message);
            // The info container is made VISIBLE on every bind, whatever the model holds.
            paymentInfoViewHolder.container.setVisibility(View.VISIBLE);
            return;
        } else if (this instanceof PaymentImageViewHolder) {
            PaymentImageViewHolder paymentImageViewHolder = (PaymentImageViewHolder) this;
            PaymentImageModel paymentImageModel = (PaymentImageModel) paymentNoticeItem;
            paymentImageViewHolder.textView.setText(paymentImageModel.text);
            ImageTint.tintImageView(paymentImageViewHolder.itemView.getContext(), paymentImageViewHolder.imageView, R.color.color032a);
            return;
        } else if (this instanceof PaymentWarningViewHolder) {
            PaymentWarningViewHolder paymentWarningViewHolder = (PaymentWarningViewHolder) this;
            PaymentWarningModel paymentWarningModel = (PaymentWarningModel) paymentNoticeItem;
            byte[] bArr = paymentWarningModel.imageBytes;
            // Image bytes are optional, and when they are null the image view keeps its previous
            // bitmap. decodeByteArray returns null for bytes it cannot decode, which clears the
            // image.
            if (bArr != null) {
                paymentWarningViewHolder.imageView.setImageBitmap(BitmapFactory.decodeByteArray(bArr, 0, bArr.length));
            }
            paymentWarningViewHolder.titleView.setText(PaymentFormatter.requireText(paymentWarningModel.title));
            String str = paymentWarningModel.subtitle;
            if (str != null) {
                paymentWarningViewHolder.subtitleView.setText(str);
            }
            // Visibility follows the same null test as the setText above, so an empty string still
            // shows the subtitle while null hides it.
            paymentWarningViewHolder.subtitleView.setVisibility(paymentWarningModel.subtitle == null ? View.GONE : View.VISIBLE);
            // Without showAction the container is GONE, and the return skips the button, leaving
            // its visibility and listener as they were.
            if (!paymentWarningModel.showAction) {
                paymentWarningViewHolder.container.setVisibility(View.GONE);
                return;
            }
            View view2 = paymentWarningViewHolder.container;
            view2.setVisibility(View.VISIBLE);
            // The icon and the message are looked up inside the container on each bind instead of
            // being kept in fields.
            ImageView findImageView = BottomSheetUtils.findImageView(view2, R.id.warning_icon);
            TextView findTextView = ViewFinder.findTextView(view2, R.id.warning_message);
            ImageTint.setTintedImage(paymentWarningViewHolder.itemView.getContext(), findImageView, paymentWarningModel.iconUri, paymentWarningModel.iconRes);
            findTextView.setText(paymentWarningModel.message);
            // A warning with an action but no button hides the button and returns before any
            // listener is set.
            if (!paymentWarningModel.showButton) {
                paymentWarningViewHolder.actionView.setVisibility(View.GONE);
                return;
            }
            Button button = paymentWarningViewHolder.actionView;
            view = button;
            view.setVisibility(View.VISIBLE);
            button.setText(paymentWarningModel.buttonText);
            onClickListener = paymentWarningModel.listener;
        } else if (this instanceof PaymentSeparatorViewHolder) {
            return;
        } else if (this instanceof PaymentLinkViewHolder) {
            PaymentLinkViewHolder paymentLinkViewHolder = (PaymentLinkViewHolder) this;
            PaymentLinkModel paymentLinkModel = (PaymentLinkModel) paymentNoticeItem;
            paymentLinkViewHolder.titleView.setText(paymentLinkModel.title);
            // The message is parsed as HTML so its markup renders as styled text, and the whole
            // row takes the click listener.
            paymentLinkViewHolder.messageView.setHtml(null, Html.fromHtml(paymentLinkModel.message));
            view = paymentLinkViewHolder.itemView;
            onClickListener = paymentLinkModel.listener;
        } else if (this instanceof PaymentCheckboxViewHolder) {
            PaymentCheckboxViewHolder paymentCheckboxViewHolder = (PaymentCheckboxViewHolder) this;
            PaymentCheckboxModel paymentCheckboxModel = (PaymentCheckboxModel) paymentNoticeItem;
            paymentCheckboxViewHolder.itemView.setOnClickListener(paymentCheckboxModel.listener);
            TextView textView = paymentCheckboxViewHolder.labelView;
            String labelText;
            // With an empty label the raw text is shown; otherwise the label is formatted with
            // text as its first argument.
            if (TextUtils.isEmpty(paymentCheckboxModel.label)) {
                labelText = paymentCheckboxModel.text;
            } else {
                Context context = textView.getContext();
                Object[] newObjectArray = ArrayUtils.newObjectArray();
                newObjectArray[0] = paymentCheckboxModel.text;
                labelText = StringResolver.getString(context, paymentCheckboxModel.label, newObjectArray, 1, R.string.str22a3);
            }
            textView.setText(labelText);
            return;
        } else {
            PaymentMediaViewHolder paymentMediaViewHolder = (PaymentMediaViewHolder) this;
            PaymentMediaModel paymentMediaModel = (PaymentMediaModel) paymentNoticeItem;
            ImageTint.setTintedImage(paymentMediaViewHolder.itemView.getContext(), paymentMediaViewHolder.imageView, paymentMediaModel.iconUri, paymentMediaModel.iconRes);
            paymentMediaViewHolder.textView.setText(paymentMediaModel.text);
            // The listener goes on the whole row, so a tap anywhere on it triggers it.
            paymentMediaViewHolder.itemView.setOnClickListener(paymentMediaModel.listener);
            return;
        }
        // Attached last, so one line serves the action button, the warning button and the link
        // row.
        view.setOnClickListener(onClickListener);
    }
}
