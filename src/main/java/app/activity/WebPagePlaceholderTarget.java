/*
 * Shows a loaded bitmap in an ImageView. When no bitmap arrives, it substitutes a one-pixel bitmap
 * in a theme-dependent placeholder color; on failure, it shows a circular shade drawable.
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.syrinex.R;

public class WebPagePlaceholderTarget implements ThumbnailTarget {
    public final int placeholderColor;
    public final int slotSize;

    /**
     * Slot size and placeholder color are fixed at construction, so a later theme change does not
     * reach this instance.
     */
    public WebPagePlaceholderTarget(Context context) {
        Resources resources = context.getResources();
        this.slotSize = resources.getDimensionPixelSize(R.dimen.dimen0c02);
        int colorRes = ThemeUtils.isDarkTheme(context) ? R.color.color0b03 : R.color.color0b02;
        this.placeholderColor = ColorUtils.getColor(context, colorRes);
    }

    @Override
    public int getSlot() {
        return slotSize;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData) {
        if (bitmap == null) {
            // A 1x1 RGB_565 bitmap carries the single placeholder color.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            bitmap.setPixel(0, 0, placeholderColor);
        }
        ((ImageView) view).setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(View view) {
        // Only ImageView targets get the failure drawable; other views are left as they are.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(R.drawable.circle_shade_big);
        }
    }
}
