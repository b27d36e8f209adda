/*
 * An audio's preview row (a conversation preview, ConversationRowAudioPreview, in place of the
 * metadata view); AudioPlayerListener (kind 0) follows its player.
 */
package app.activity;

import com.syrinex.conversation.conversationrow.ConversationRowAudioPreview;

public class AudioPreviewRow extends AudioPlayerBase {
    public final ConversationRowAudioPreview preview;

    public AudioPreviewRow(MediaItem media, AudioPlayerView playerView, ConversationRowAudioPreview preview, LocaleHelper locale) {
        super(media, playerView, locale);
        this.preview = preview;
        state.callback = new AudioPlayerListener(this, 0);
        refresh();
    }
}
