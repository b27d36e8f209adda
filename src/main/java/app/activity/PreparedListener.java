/*
 * Once a video page's player plays (state 3), its thumbnail and backdrop give way to it.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;

public class PreparedListener implements MediaPlayerView.StateListener {
    public final View background;
    public final PhotoView photoView;
    public final boolean streaming;

    public PreparedListener(View background, MediaViewFragment fragment, PhotoView photoView, boolean streaming) {
        this.background = background;
        this.photoView = photoView;
        this.streaming = streaming;
    }

    @Override
    public void onStateChanged(int state) {
        // At state 3 the backdrop and the photo view both go GONE, which takes them out of layout
        // so the player shows. Other states change nothing, and nothing here makes them visible
        // again, so a later state keeps them hidden.
        if (state == 3) {
            background.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
        }
    }
}
