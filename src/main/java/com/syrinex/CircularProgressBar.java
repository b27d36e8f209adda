/*
 * A circular progress bar: an arc of progressValue percent, drawn with color0ccb's Paint
 * (ColorPaintFactory) and a stroke of dimen00ba. ProgressBarValueBinder sets the value.
 */
package com.syrinex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.activity.ColorPaintFactory;
import app.activity.ContextDimen00baLoader;

public class CircularProgressBar extends View {
    public int progressValue;
    private final Paint paint;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = (Paint) new ColorPaintFactory(context).invoke();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((Integer) new ContextDimen00baLoader(context).invoke());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 3.6f * progressValue, false, paint);
    }
}
