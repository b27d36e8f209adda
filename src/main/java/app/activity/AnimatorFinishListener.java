/*
 * End of the mic circle's spring-back after a lock drag: unless the lock was reached, the gesture
 * ends as a release (onSlideEnd with the release's send and flag values).
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorFinishListener extends AnimatorListenerAdapter {
    public final VoiceNoteSlideController controller;
    public final boolean send;
    public final boolean flag;

    public AnimatorFinishListener(VoiceNoteSlideController controller, boolean send, boolean flag) {
        this.controller = controller;
        this.send = send;
        this.flag = flag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean locked = controller.lockView != null && controller.lockView.isLocked;
        if (!locked && controller.slideCallbacks != null) {
            controller.slideCallbacks.onSlideEnd(send, flag, false, false);
        }
    }
}
