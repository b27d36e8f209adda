/*
 * Follows an image row's animator sets. Code 5 (the reveal set, modes other than 0): at its end the
 * extra details and both side buttons (a, b, c) show. Code 4 (the hide set, mode 0): at its end the
 * overlay and button (c, d) are gone, the reveal set (a) starts and the drawable (b) fades over.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

public class ThumbAnimationListener extends AnimatorListenerAdapter {
    public final Object a, b, c, d;
    public final int code;

    public ThumbAnimationListener(Object a, Object b, Object c, Object d, int code) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (code == 5) {
            ((View) a).setVisibility(View.VISIBLE);
            ((View) b).setVisibility(View.VISIBLE);
            ((View) c).setVisibility(View.VISIBLE);
        } else if (code == 4) {
            ((View) c).setVisibility(View.GONE);
            ((View) d).setVisibility(View.GONE);
            ((AnimatorSet) a).start();
            if (b != null) {
                ((TransitionDrawable) b).startTransition(250);
            }
        }
    }
}
