/*
 * The video controls' play and pause: the page's player becomes the viewer's primary player.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;

public class StateListener implements MediaPlayerView.StateListener {
    public final MediaViewFragment fragment;
    public final MediaPlayerView player;

    public StateListener(MediaViewFragment fragment, MediaPlayerView player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public void onStateChanged(int state) {
        fragment.primaryPlayer = player;
        player.setMode(state);
    }
}
