/*
 * A circular progress bar (a media row's download): an arc of progressValue percent, drawn with
 * color0ccb's Paint (ColorPaintFactory) and a stroke of dimen00ba, dimen00bc wide and dimen00bd high.
 * ProgressBarValueBinder sets the value.
 */
package com.syrinex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.activity.ColorPaintFactory;
import app.activity.ContextDimen00baLoader;
import app.activity.ContextDimen00bcLoader;
import app.activity.ContextDimen00bdLoader;

public class CircularProgressBar extends View {
    public int progressValue;
    private final Paint paint;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = (Paint) new ColorPaintFactory(context).invoke();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((Integer) new ContextDimen00baLoader(context).invoke());
        setLayoutParams(new android.view.ViewGroup.LayoutParams((Integer) new ContextDimen00bcLoader(context).invoke(), (Integer) new ContextDimen00bdLoader(context).invoke()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 3.6f * progressValue, false, paint);
    }
}
