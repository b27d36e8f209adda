/*
 * Creates a new Paint and colours it with color0ccb, resolved against the held context through
 * NullCheckErrors.applyColor. Every invoke returns a separate Paint, so one caller can change its
 * Paint without touching another's.
 */
package app.activity;

import android.content.Context;
import android.graphics.Paint;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorPaintFactory extends Lambda implements Function0 {

    public final Context context;

    public ColorPaintFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Paint paint = AnimatorUtils.newPaint();
        NullCheckErrors.applyColor(this.context, paint, R.color.color0ccb);
        return paint;
    }
}
