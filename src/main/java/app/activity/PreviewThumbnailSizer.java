/*
 * Sizes a link preview's large picture: the picture's own size (setSourceSize) scaled to the
 * preview's width (maxWidth), keeping its ratio; measure gives (width, height).
 */
package app.activity;

import android.util.Pair;
import android.view.View;

public class PreviewThumbnailSizer {
    public final int maxWidth;
    private int sourceWidth;
    private int sourceHeight;

    public PreviewThumbnailSizer(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setSourceSize(int width, int height) {
        sourceWidth = width;
        sourceHeight = height;
    }

    /** Within widthSpec's size when it is exact or at most, else the full maxWidth. */
    public Pair<Integer, Integer> measure(int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(maxWidth, View.MeasureSpec.getSize(widthSpec));
        return new Pair<>(width, (int) ((long) sourceHeight * width / Math.max(1, sourceWidth)));
    }
}
