/*
 * Applies an animator's values to the voice-note lock: kind 62 scales it, kind 63 colours it.
 */
package app.activity;

import android.animation.ValueAnimator;

public final class AnimatorTagger {
    private AnimatorTagger() {
    }

    public static void tag(ValueAnimator animator, LockView lockView, int kind) {
        animator.addUpdateListener(a -> {
            if (kind == 62) {
                lockView.setScaleX((Float) a.getAnimatedValue());
                lockView.setScaleY((Float) a.getAnimatedValue());
            } else {
                lockView.paint.setColor((Integer) a.getAnimatedValue());
                lockView.invalidate();
            }
        });
    }
}
