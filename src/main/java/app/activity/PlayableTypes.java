/*
 * Which media show a play icon (a video 3, a GIF 13, a round video 81) and which video plays
 * streamed from the server while it is not on the device (inline playback, flag 4953).
 */
package app.activity;

public final class PlayableTypes {
    private PlayableTypes() {
    }

    public static boolean hasPlayIcon(int mediaType) {
        return mediaType == 3 || mediaType == 13 || mediaType == 81;
    }

    public static boolean isInlinePlayable(ProfileConfig config, VideoItem item) {
        return config.isEnabled(4953) && !item.media.isAvailable() && item.media.url != null;
    }
}
