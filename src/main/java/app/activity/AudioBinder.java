/*
 * Makes a ready audio row's side button its play control: shown, and a tap plays the media; a
 * received one tells its author "played" unless the mod hides it (yo.yoHidePlay).
 */
package app.activity;

import android.view.View;

public final class AudioBinder {
    private AudioBinder() {
    }

    public static void bind(AudioPlayback playback, MediaItem media, View button) {
        button.setVisibility(media.mediaFile.available ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            playback.play();
            if (!media.info.fromMe && !com.syrinex.yo.yo.yoHidePlay()) {
                ((MessageSender) ChannelScreen.graph(v.getContext()).messageSenderProvider.get())
                        .sendReceipt(media.info.chatItem, media.info.rawId, "played");
            }
        });
    }
}
