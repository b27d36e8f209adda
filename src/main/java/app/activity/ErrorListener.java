/*
 * Shows an inline video's thumbnail again when its player fails (state -1).
 */
package app.activity;

import android.view.View;

public class ErrorListener implements MediaPlayerView.StateListener {
    public final View thumbView;

    public ErrorListener(View thumbView) {
        this.thumbView = thumbView;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == -1) {
            thumbView.setVisibility(View.VISIBLE);
        }
    }
}
