/*
 * Follows an image row's animator sets. Code 0 (the hide set, modes other than 0): at its end the
 * overlay and button (d, e) are gone, the reveal set (a) starts and the drawable (b) fades over.
 * Code 2 (the reveal set, mode 0): at its end the extra details, side buttons and caption (a, b, d,
 * e) show.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

public class ThumbTransitionListener extends AnimatorListenerAdapter {
    public final Object a, b, c, d, e;
    public final int code;

    public ThumbTransitionListener(Object a, Object b, Object c, Object d, Object e, int code) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (code == 0) {
            ((View) d).setVisibility(View.GONE);
            ((View) e).setVisibility(View.GONE);
            ((AnimatorSet) a).start();
            if (b != null) {
                ((TransitionDrawable) b).startTransition(250);
            }
        } else if (code == 2) {
            for (Object view : new Object[] {a, b, d, e}) {
                ((View) view).setVisibility(View.VISIBLE);
            }
        }
    }
}
