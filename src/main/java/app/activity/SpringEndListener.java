/*
 * The voice-note mic circle's entrance: as the spring goes from 0 to 1 the circle grows from half
 * to full size. kind is the entrance (0), the only one so far.
 */
package app.activity;

public class SpringEndListener implements SpringAnimator.Listener {
    public final VoiceNoteSlideController controller;

    public SpringEndListener(VoiceNoteSlideController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void onSpringUpdate(SpringAnimator spring) {
        float scale = 0.5f + 0.5f * (float) spring.state.position;
        controller.micCircle.setScaleX(scale);
        controller.micCircle.setScaleY(scale);
    }

    @Override
    public void onSpringAtRest(SpringAnimator spring) {
    }
}
