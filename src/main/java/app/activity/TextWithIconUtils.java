/*
 * Puts an icon before a text, sized to the text's paint unless it has its own size.
 */
package app.activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.syrinex.R;

public final class TextWithIconUtils {
    private TextWithIconUtils() {
    }

    public static CharSequence build(Paint paint, Drawable icon, CharSequence text) {
        if (icon.getBounds().isEmpty()) {
            int size = Math.round(paint.getTextSize());
            icon.setBounds(0, 0, size, size);
        }
        SpannableStringBuilder built = new SpannableStringBuilder("  ").append(text);
        built.setSpan(new ImageSpan(icon), 0, 1, 33);
        return built;
    }
}

/** The icon of a payment method (one serves every method here), tinted and sized. */
final class PaymentMethodIcons {
    public static Drawable getIcon(Context context, PaymentMethod method, int colorRes, int sizeRes) {
        Drawable icon = ImageTint.tint(DrawableLoader.getDrawable(context, R.drawable.ic_order_receipt), ContextCompat.getColor(context, colorRes));
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        icon.setBounds(0, 0, size, size);
        return icon;
    }
}

