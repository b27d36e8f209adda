/*
 * Listens to a view animation started by a screen; code picks the screen. Code 5: the text status
 * composer, whose composer state becomes state once the animation has ended.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syrinex.textstatuscomposer.TextStatusComposerActivity;

public class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int state;
    public final int code;

    public ViewAnimatorListener(Object owner, int state, int code) {
        this.owner = owner;
        this.state = state;
        this.code = code;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (code) {
            case 5:
                ((TextStatusComposerActivity) owner).composerState = state;
                break;
            default:
                break;
        }
    }
}
