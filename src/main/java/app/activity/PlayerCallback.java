/*
 * When a video page's playback ends, the viewer's controls show.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;

public class PlayerCallback implements MediaPlayerView.Callback {
    public final MediaViewFragment fragment;

    public PlayerCallback(MediaViewFragment fragment, VideoItem item, MediaPlayerView player) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayerView player) {
        fragment.setControlsVisible(true, 0);
    }
}
