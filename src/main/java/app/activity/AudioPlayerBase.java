/*
 * An audio message's row: its media, its player (state, an AudioPlayback whose states
 * AudioPlayerListener follows), the player views and the locale its texts use. refresh prepares
 * the player again, which shows the row ready.
 */
package app.activity;

public abstract class AudioPlayerBase {
    public final MediaItem media;
    public final AudioPlayback state;
    public final AudioPlayerView playerView;
    public final LocaleHelper locale;

    protected AudioPlayerBase(MediaItem media, AudioPlayerView playerView, LocaleHelper locale) {
        this.media = media;
        this.playerView = playerView;
        this.locale = locale;
        this.state = new AudioPlayback(media);
        playerView.view.setOnClickListener(v -> state.pause());
    }

    public void refresh() {
        state.prepare();
    }
}
