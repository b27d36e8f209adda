/*
 * Updates an audio row's description and add-to-call button when playback state changes. When kind
 * is 0, target is an AudioPreviewRow; any other kind means an AudioPlayerRow. Both branches handle
 * the states the same way and differ only in where the text goes: a metadata view or a
 * conversation preview.
 */
package app.activity;

import android.view.View;
import com.syrinex.conversation.conversationrow.ConversationRowAudioPreview;
import com.syrinex.conversation.ui.AudioPlayerMetadataView;

public class AudioPlayerListener implements PlaybackCallback {
    public final int kind;

    public Object target;

    public AudioPlayerListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        int i3 = this.kind;
        if (i3 != 0) {
            AudioPlayerRow playerRow = (AudioPlayerRow) this.target;
            AudioPlayerBase player = playerRow;
            // State 0 hides the button (8 is View.GONE) and lets the row refresh itself. State 1
            // shows the media description and binds the button. Any other state hides the button
            // and shows a duration.
            if (i == 0) {
                playerRow.playerView.addToCallButton.setVisibility(View.GONE);
                playerRow.refresh();
                return;
            }
            if (i != 1) {
                playerRow.playerView.addToCallButton.setVisibility(View.GONE);
                AudioPlayerMetadataView audioPlayerMetadataView = playerRow.metadataView;
                MediaItem mediaItem = player.media;
                LocaleHelper locale = playerRow.locale;
                int duration = mediaItem.duration;
                // A nonzero duration is formatted with the row's locale. A duration of 0 falls
                // back to the same description that state 1 shows.
                audioPlayerMetadataView.setDescription(duration != 0 ? DurationFormatter.format(locale, duration) : TransitionColorUtils.describe(locale, mediaItem));
                return;
            }
            playerRow.metadataView.setDescription(TransitionColorUtils.describe(playerRow.locale, player.media));
            AudioBinder.bind(player.state, player.media, playerRow.playerView.addToCallButton);
        } else {
            AudioPreviewRow previewRow = (AudioPreviewRow) this.target;
            AudioPlayerBase player = previewRow;
            if (i == 0) {
                previewRow.playerView.addToCallButton.setVisibility(View.GONE);
                previewRow.refresh();
                return;
            }
            if (i != 1) {
                previewRow.playerView.addToCallButton.setVisibility(View.GONE);
                ConversationRowAudioPreview conversationRowAudioPreview = previewRow.preview;
                // The preview is reset before new text is set, both here and in the state 1 path.
                conversationRowAudioPreview.reset();
                MediaItem mediaItem = player.media;
                LocaleHelper locale = previewRow.locale;
                int duration = mediaItem.duration;
                conversationRowAudioPreview.setDuration(duration != 0 ? DurationFormatter.format(locale, duration) : TransitionColorUtils.describe(locale, mediaItem));
                return;
            }
            ConversationRowAudioPreview conversationRowAudioPreview = previewRow.preview;
            conversationRowAudioPreview.reset();
            conversationRowAudioPreview.setDuration(TransitionColorUtils.describe(previewRow.locale, player.media));
            AudioBinder.bind(player.state, player.media, previewRow.playerView.addToCallButton);
        }
    }
}
