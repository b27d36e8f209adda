/*
 * A tap on a video page's player (code 0) or thumbnail (code 1) shows or hides its controls.
 */
package app.activity;

import android.view.MotionEvent;
import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;

public class TouchHandler implements View.OnTouchListener {
    public final VideoControlView controlView;
    public final int code;

    /**
     * Only the control view and the code are kept; the fragment, the two photo views and the item
     * are taken but not stored.
     */
    public TouchHandler(MediaViewFragment fragment, PhotoView photoView, PhotoView thumbView, VideoItem item, VideoControlView controlView, int code) {
        this.controlView = controlView;
        this.code = code;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Acting only on ACTION_UP toggles once per tap, not again on the down and move events of
        // the same gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controlView.setVisibility(controlView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Returning true for every event consumes it, so the touched view's own touch handling
        // does not run.
        return true;
    }
}
