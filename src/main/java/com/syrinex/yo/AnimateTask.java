/*
 * Posted to a view to start an animation on it (code 4: the home title's bounce for a message in
 * a hidden chat).
 */
package com.syrinex.yo;

import android.view.View;
import android.view.animation.Animation;

public final class AnimateTask implements Runnable {
    public final View view;
    public final Animation animation;
    public final int code;

    public AnimateTask(View view, Animation animation, int code) {
        this.view = view;
        this.animation = animation;
        this.code = code;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
