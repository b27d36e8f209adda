/* A payment badge: its text, hidden when there is none. */
package app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import com.syrinex.WaTextView;

public class PaymentBadgeView extends WaTextView {
    public PaymentBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadge(String text) {
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
