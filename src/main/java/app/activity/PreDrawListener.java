/*
 * Waits for the voice-note views' first layout and then sets the mic circle's rest offsets, which
 * need its size (VoiceNoteSlideController computes them before layout as 0).
 */
package app.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final VoiceNoteSlideController controller;

    public PreDrawListener(View view, TextView slideToCancelText, VoiceNoteSlideController controller, int kind) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public boolean onPreDraw() {
        int width = controller.micCircle.getWidth();
        if (width > 0) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            controller.restX = (width / 5.5f) * (controller.settings.isMirrored() ? -1 : 1);
            controller.restY = controller.micCircle.getHeight() / 4;
        }
        return true;
    }
}
