/*
 * A GIF message; animated when it plays as an animation rather than a still.
 */
package app.activity;

public class GifMediaItem extends MediaItem implements MediaHolder {
    public boolean animated;
}
