/*
 * Drives the height of the home screen's pager container from an int animator: each frame gives
 * the container a fixed height (the animated value, the width of frameParams), and on the last
 * frame, when restoreAtEnd, it gets restingParams back so it fills its row again.
 */
package app.activity;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syrinex.HomeActivity;

public class LayoutParamsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FrameLayout.LayoutParams frameParams;
    private final LinearLayout.LayoutParams restingParams;
    private final HomeActivity home;
    private final boolean restoreAtEnd;

    public LayoutParamsUpdateListener(FrameLayout.LayoutParams frameParams, LinearLayout.LayoutParams restingParams, HomeActivity home, boolean restoreAtEnd) {
        this.frameParams = frameParams;
        this.restingParams = restingParams;
        this.home = home;
        this.restoreAtEnd = restoreAtEnd;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (restoreAtEnd && animator.getAnimatedFraction() >= 1f) {
            home.pagerContainer.setLayoutParams(restingParams);
        } else {
            home.pagerContainer.setLayoutParams(new LinearLayout.LayoutParams(frameParams.width, (Integer) animator.getAnimatedValue()));
        }
    }
}
