/*
 * A tap on an inline video page shows or hides the viewer's controls.
 */
package app.activity;

import android.view.MotionEvent;
import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;

public class PhotoTouchListener implements View.OnTouchListener {
    public final MediaViewFragment fragment;

    public PhotoTouchListener(MediaViewFragment fragment, PhotoView photoView, PhotoView thumbView, VideoItem item) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP toggles the controls, so one tap flips them once rather than on each down
        // or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.setControlsVisible(!fragment.visibleToUser, 0);
        }
        // Claiming every event, ACTION_DOWN included, is what lets the later ACTION_UP of the same
        // tap reach this listener.
        return true;
    }
}
