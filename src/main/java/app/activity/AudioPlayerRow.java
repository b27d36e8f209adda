/*
 * The chat's row of an audio message or voice note: its description (metadataView) and play
 * control; AudioPlayerListener (kind 1) follows its player.
 */
package app.activity;

import com.syrinex.conversation.ui.AudioPlayerMetadataView;

public class AudioPlayerRow extends AudioPlayerBase {
    public final AudioPlayerMetadataView metadataView;

    public AudioPlayerRow(MediaItem media, AudioPlayerView playerView, AudioPlayerMetadataView metadataView, LocaleHelper locale) {
        super(media, playerView, locale);
        this.metadataView = metadataView;
        state.callback = new AudioPlayerListener(this, 1);
        refresh();
    }
}
