/*
 * Makes a ready audio row's side button its play control: shown, and a tap plays the media.
 */
package app.activity;

import android.view.View;

public final class AudioBinder {
    private AudioBinder() {
    }

    public static void bind(AudioPlayback playback, MediaItem media, View button) {
        button.setVisibility(media.mediaFile.available ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> playback.play());
    }
}
