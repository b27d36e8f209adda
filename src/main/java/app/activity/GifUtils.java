/*
 * Checks on GIF messages.
 */
package app.activity;

/**
 * True only for a GifMediaItem whose animated flag is set; any other holder, null included, gives
 * false.
 */
public final class GifUtils {
    private GifUtils() {
    }

    public static boolean isAnimated(MediaHolder holder) {
        return holder instanceof GifMediaItem && ((GifMediaItem) holder).animated;
    }
}
