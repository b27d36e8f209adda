/*
 * The stored width and height (px) of a message's media or of its link preview's image; 0 when
 * not known.
 */
package app.activity;

public class MediaDimensions {
    public final int width;
    public final int height;

    public MediaDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
