/*
 * Ends a layout reaction with its animation: when the home tab animation (kind 4) ends, the
 * dispatcher that started it stops watching the home content's layout.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syrinex.HomeActivity;

public final class AnimatorListenerHelper {
    private AnimatorListenerHelper() {
    }

    public static void attach(Animator animator, LayoutChangeDispatcher dispatcher, int kind) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                ((HomeActivity) dispatcher.target).contentView.removeOnLayoutChangeListener(dispatcher);
            }
        });
    }
}
