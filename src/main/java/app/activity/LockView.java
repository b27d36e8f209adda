/*
 * The lock above the mic button of a voice note: a pill that fills as an upward drag nears it
 * (setPercentageLocked) and stays locked once full, so the recording goes on hands-free.
 * height is its own height and maxOffset the drag's whole travel, both in pixels.
 */
package app.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class LockView extends View {
    public final int height;
    public final float maxOffset;
    public final int startColor = Color.DKGRAY;
    public final int endColor = Color.RED;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean isLocked;
    private float percentage;

    public LockView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.height = Math.round(48 * density);
        this.maxOffset = 150 * density;
        paint.setColor(startColor);
    }

    /** Fills the lock by the share p of the drag; at 1 it locks and stays locked until reset(). */
    public void setPercentageLocked(float p) {
        percentage = Math.max(0.0f, Math.min(1.0f, p));
        if (percentage >= 1.0f) {
            isLocked = true;
        }
        invalidate();
    }

    /** Shows the lock at its resting place, fading in over duration ms, then runs endAction. */
    public void snap(Runnable endAction, int duration) {
        setVisibility(VISIBLE);
        setTranslationY(0.0f);
        setAlpha(0.0f);
        animate().alpha(1.0f).setDuration(duration).withEndAction(endAction != null ? endAction : () -> { });
    }

    /** Unlocked, empty and hidden again, ready for the next gesture. */
    public void reset() {
        isLocked = false;
        percentage = 0.0f;
        paint.setColor(startColor);
        setVisibility(INVISIBLE);
        setTranslationY(0.0f);
        setAlpha(1.0f);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(height * 5 / 6, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        paint.setAlpha(255);
        canvas.drawRoundRect(0, 0, w, height, w / 2, w / 2, paint);
        // The filled share, in white, rises from the bottom as the drag nears the lock.
        int color = paint.getColor();
        paint.setColor(Color.WHITE);
        canvas.drawRect(w / 4, height * (1 - percentage), w * 3 / 4, height, paint);
        paint.setColor(color);
    }
}
