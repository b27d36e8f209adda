/*
 * The voice-note gesture's posted steps, by kind: 8 shows the lock, 4 puts it away after its
 * closing pulse, 5 pins the slide-to-cancel text back in place for a new gesture, 6 tells the
 * callbacks that the mic circle is hidden after a dismiss.
 */
package app.activity;

import android.view.View;

public class SlideRunnable implements Runnable {
    public final VoiceNoteSlideController controller;
    public final int kind;

    public SlideRunnable(VoiceNoteSlideController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                if (controller.lockView != null && !controller.isFinished) {
                    controller.lockView.snap(null, 160);
                }
                break;
            case 4:
                controller.lockView.reset();
                controller.container.setVisibility(View.GONE);
                break;
            case 5:
                controller.resetText();
                break;
            case 6:
                if (controller.slideCallbacks != null) {
                    controller.slideCallbacks.onHidden();
                }
        }
    }
}
