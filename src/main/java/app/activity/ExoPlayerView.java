/*
 * The media viewer's newer video player (flags 4978 and 4953); under the stand-in it plays nothing
 * as its base does. Its controller arguments come through bindController; thumbnailBinding is told
 * of its states as well, so the thumbnail hides once it plays.
 */
package app.activity;

import android.content.Context;

public class ExoPlayerView extends MediaPlayerView {
    public final Object config;
    public Object controller;
    public MediaPlayerView.StateListener thumbnailBinding;

    public ExoPlayerView(Context context, GlobalUi globalUi, SystemServices systemServices, FileManager fileManager, Object host, WorkQueue workQueue, Object config, boolean muted) {
        super(context);
        this.config = config;
        this.muted = muted;
    }

    public static void bindController(ExoPlayerView player, Object controller) {
        player.controller = controller;
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        if (thumbnailBinding != null) {
            thumbnailBinding.onStateChanged(1);
        }
    }
}
