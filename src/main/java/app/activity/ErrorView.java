/*
 * A video page's error view: its frame shows when the player fails and hides the controls.
 */
package app.activity;

import android.view.View;

import com.syrinex.videoplayback.ExoPlayerErrorFrame;

public class ErrorView {
    public final ExoPlayerErrorFrame frame;
    public final VideoControlView controlView;
    public final boolean hideControls;

    public ErrorView(ExoPlayerErrorFrame frame, VideoControlView controlView, boolean hideControls) {
        this.frame = frame;
        this.controlView = controlView;
        this.hideControls = hideControls;
    }

    public void onError() {
        frame.setVisibility(View.VISIBLE);
        if (hideControls) {
            controlView.setVisibility(View.GONE);
        }
    }
}
