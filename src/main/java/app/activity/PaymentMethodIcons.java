/* A payment method's icon, tinted and sized. */
package app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.syrinex.R;

/**
 * Loads the receipt drawable, tints it with the given color resource and gives it square bounds
 * from the size dimension.
 */
public final class PaymentMethodIcons {
    public static Drawable getIcon(Context context, PaymentMethod method, int colorRes, int sizeRes) {
        Drawable icon = ImageTint.tint(DrawableLoader.getDrawable(context, R.drawable.ic_order_receipt), ContextCompat.getColor(context, colorRes));
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        // A freshly loaded drawable has empty bounds, so without this it would draw at zero size
        // wherever bounds are not set by a view.
        icon.setBounds(0, 0, size, size);
        return icon;
    }
}
