/* An image row. */
package app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.syrinex.R;

/**
 * Finds the image notice row's text and image views by id once, so binding can reuse them; a
 * missing id leaves its field null.
 */
public class PaymentImageViewHolder extends PaymentNoticeViewHolder {
    public TextView textView;
    public ImageView imageView;

    public PaymentImageViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.notice_text);
        imageView = view.findViewById(R.id.notice_image);
    }
}
