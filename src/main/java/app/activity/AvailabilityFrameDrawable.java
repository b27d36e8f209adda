/*
 * The frame of a catalog item's image: a border in color01cf (ThemeColorHolder) while the item is
 * available, none otherwise. updateFrame recomputes the border's rectangle for the bounds.
 */
package app.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class AvailabilityFrameDrawable extends Drawable {
    public boolean available;
    /**
     * Rectangle the border is stroked along; updateFrame sets it, and draw only uses it while
     * available is true.
     */
    public final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvailabilityFrameDrawable(Context context) {
        paint.setColor(new ThemeColorHolder(context).color);
        paint.setStyle(Paint.Style.STROKE);
        // The loader's result is unboxed as an Integer and used as the stroke width in pixels.
        paint.setStrokeWidth((Integer) new ContextDimen00bbLoader(context).invoke());
    }

    public void updateFrame(Rect bounds) {
        // A stroke is centred on its path, so it is pulled in by half its width to keep the whole
        // border inside the bounds: with bounds 0,0,100,100 and width 4 the frame is 2,2,98,98.
        // onBoundsChange only runs when the bounds change, so updateFrame must be called again
        // after available changes.
        float inset = available ? paint.getStrokeWidth() / 2 : 0;
        frame.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateFrame(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (available) {
            canvas.drawRect(frame, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only a thin border is drawn, so everything else shows through.
        return PixelFormat.TRANSLUCENT;
    }
}
