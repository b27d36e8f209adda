/*
 * The voice-note mic circle's exit: as the spring falls to 0 the circle shrinks and glides from
 * startX back to its rest X; at rest it is hidden and the callbacks hear onHidden.
 */
package app.activity;

import android.view.View;

public class SpringTranslateListener implements SpringAnimator.Listener {
    public final VoiceNoteSlideController controller;
    public final int startX;

    public SpringTranslateListener(VoiceNoteSlideController controller, int startX) {
        this.controller = controller;
        this.startX = startX;
    }

    @Override
    public void onSpringUpdate(SpringAnimator spring) {
        float p = (float) spring.state.position;
        controller.micCircle.setScaleX(p);
        controller.micCircle.setScaleY(p);
        controller.micCircle.setTranslationX(controller.restX + (startX - controller.restX) * p);
    }

    @Override
    public void onSpringAtRest(SpringAnimator spring) {
        controller.micCircle.setVisibility(View.INVISIBLE);
        if (controller.slideCallbacks != null) {
            controller.slideCallbacks.onHidden();
        }
    }
}
