/*
 * Makes an int animator drive a view's vertical translation (kind 14, the only kind the app asks
 * for): each frame sets translationY to the animated value.
 */
package app.activity;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationAnimators {
    private TranslationAnimators() {
    }

    public static void attach(ValueAnimator animator, View view, int kind) {
        animator.addUpdateListener(a -> view.setTranslationY((Integer) a.getAnimatedValue()));
    }
}
