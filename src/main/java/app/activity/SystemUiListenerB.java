/*
 * When the system bars come back, the viewer's controls show again.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public class SystemUiListenerB implements View.OnSystemUiVisibilityChangeListener {
    public final MediaViewFragment fragment;

    public SystemUiListenerB(MediaViewFragment fragment, MediaPlayerView player, VideoControlView controlView) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only the fullscreen bit is tested: visibility 0 (bars shown) calls
        // setControlsVisible(true, 0), while FULLSCREEN set skips it whatever the other flags are.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            fragment.setControlsVisible(true, 0);
        }
    }
}
