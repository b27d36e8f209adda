/*
 * Interpolators of the voice-note animations.
 */
package app.activity;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public final class AnimatorConfig {
    private AnimatorConfig() {
    }

    /** An even pace, for pulses and colour fades. */
    public static void apply(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }

    /** A slight overshoot of the given tension, for a spring-back. */
    public static ViewPropertyAnimator withInterpolator(ViewPropertyAnimator animator, float tension) {
        return animator.setInterpolator(new OvershootInterpolator(tension));
    }
}
