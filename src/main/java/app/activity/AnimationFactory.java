/*
 * Outlined helpers of the base screens: an empty TypedValue for theme lookups, the frame that
 * holds a screen's content under the toolbar wrapper, and empty format arguments.
 */
package app.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class AnimationFactory {
    private static final Object[] EMPTY_ARGS = new Object[0];

    private AnimationFactory() {
    }

    public static TypedValue newTypedValue() {
        return new TypedValue();
    }

    public static FrameLayout createContentLayout(Context context) {
        return new FrameLayout(context);
    }

    public static Object[] emptyArgs() {
        return EMPTY_ARGS;
    }

    /** A fade from one alpha to another. */
    public static Animation create(float fromAlpha, float toAlpha) {
        return new AlphaAnimation(fromAlpha, toAlpha);
    }

    // Media.
    public static float[] newFloatPair() {
        return new float[2];
    }
}
