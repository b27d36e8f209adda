/*
 * Kinds of media messages by their type number.
 */
package app.activity;

public final class MediaTypes {
    private MediaTypes() {
    }

    /** A video (3). */
    public static boolean isVideo(int mediaType) {
        return mediaType == 3;
    }
}
