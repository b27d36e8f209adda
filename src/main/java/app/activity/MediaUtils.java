/*
 * Whether a message carries media (a MediaItem with a media type other than text).
 */
package app.activity;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static boolean isMedia(MessageData message) {
        return message instanceof MediaItem && message.mediaType != 0;
    }
}
