/*
 * The media viewer's older video player (the platform's player); under the stand-in it plays
 * nothing as its base does. playerListener is told where the player's file comes from.
 */
package app.activity;

import android.content.Context;

public class LegacyPlayerView extends MediaPlayerView {
    public final Object config;
    public Object playerListener;

    public LegacyPlayerView(Context context, GlobalUi globalUi, SystemServices systemServices, Object host, Object config, int flags, boolean muted) {
        super(context);
        this.config = config;
        this.muted = muted;
    }

    public void setPlayerListener(Object listener) {
        playerListener = listener;
    }
}
