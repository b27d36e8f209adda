/*
 * End of the voice-note bar's fade-out on dismiss (kind 35): the bar goes and gets its full alpha
 * back for the next gesture.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final VoiceNoteSlideController controller;

    public AnimatorEndListener(VoiceNoteSlideController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.inputBar.setVisibility(View.GONE);
        controller.inputBar.setAlpha(1.0f);
    }
}
