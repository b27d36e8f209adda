/*
 * Hides an inline video's thumbnail once its player plays (state 3).
 */
package app.activity;

import android.view.View;

public class PlayerStateListener implements MediaPlayerView.StateListener {
    public final View thumbView;
    public final boolean exoEnabled;

    public PlayerStateListener(View thumbView, boolean exoEnabled) {
        this.thumbView = thumbView;
        this.exoEnabled = exoEnabled;
    }

    @Override
    public void onStateChanged(int state) {
        // Only state 3 acts. INVISIBLE keeps the thumbnail's layout space, unlike GONE, and
        // nothing here shows it again, so it stays hidden afterwards.
        if (state == 3) {
            thumbView.setVisibility(View.INVISIBLE);
        }
    }
}
