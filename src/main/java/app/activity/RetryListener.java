/*
 * A tap on a failed video page's error frame hides it and starts the player again.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public class RetryListener implements View.OnClickListener {
    public final VideoControlView controlView;
    public final MediaPlayerView player;

    public RetryListener(MediaViewFragment fragment, VideoItem item, VideoControlView controlView, MediaPlayerView player, int code) {
        this.controlView = controlView;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
        controlView.show();
        player.setMode(player.mode);
    }
}
