/*
 * When the system bars come back, the viewer's controls show again.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final MediaViewFragment fragment;

    public SystemUiListener(MediaViewFragment fragment, MediaPlayerView player) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // With the fullscreen flag cleared the status bar is back, so the fragment's controls are
        // turned visible; a change that leaves the flag set does nothing.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            fragment.setControlsVisible(true, 0);
        }
    }
}
