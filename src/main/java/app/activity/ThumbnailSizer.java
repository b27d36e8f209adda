/*
 * A row image's media size; its slot is the longer side, the thumbnail size it asks for.
 */
package app.activity;

public class ThumbnailSizer {
    public int width;
    public int height;

    public static int computeSize(ThumbnailSizer sizer) {
        return Math.max(sizer.width, sizer.height);
    }
}
