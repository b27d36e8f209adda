/*
 * Shows a video page's thumbnail and backdrop until its player plays (state 3).
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.PhotoView;

public class ThumbnailBinding implements MediaPlayerView.StateListener {
    public final View background;
    public final PhotoView photoView;

    public ThumbnailBinding(View background, PhotoView photoView) {
        this.background = background;
        this.photoView = photoView;
    }

    @Override
    public void onStateChanged(int state) {
        // Only state 3 hides both views; any later state change to another value shows them again,
        // so they come back whenever playback leaves state 3.
        int visibility = state == 3 ? View.GONE : View.VISIBLE;
        background.setVisibility(visibility);
        photoView.setVisibility(visibility);
    }
}
