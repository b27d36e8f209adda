/*
 * Runs a step when the voice-note lock's closing pulse ends (kind 11), with the lock back at
 * its own size.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    public static void attach(AnimatorSet set, Runnable onEnd, LockView lockView, int kind) {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lockView.setScaleX(1.0f);
                lockView.setScaleY(1.0f);
                onEnd.run();
            }
        });
    }
}
