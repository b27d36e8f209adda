/*
 * Applies the outcome of a thumbnail load to the large video thumbnail of a web page preview,
 * falling back to a background color when no bitmap arrives.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.syrinex.webpagepreview.WebPagePreviewView;

public final class WebPageVideoThumbTarget implements ThumbnailTarget {
    public final Context context;
    public final WebPagePreviewView previewView;
    public final int slot;
    public final boolean isVideo;
    /**
     * Array shared with the caller; only index 0 is ever written, and it holds the last bitmap
     * that was shown.
     */
    public final Bitmap[] bitmaps;

    public WebPageVideoThumbTarget(Context context, WebPagePreviewView previewView,
            Bitmap[] bitmaps, int slot, boolean isVideo) {
        ArgChecks.checkParameter(context, 1);
        this.context = context;
        this.previewView = previewView;
        this.slot = slot;
        this.bitmaps = bitmaps;
        this.isVideo = isVideo;
    }

    @Override public int getSlot() { return slot; }
    @Override public void onLoadStarted() {}

    @Override
    public void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData) {
        // A real bitmap is shown and kept. A null bitmap for a video dims the overlay to 30%
        // opacity over gray; otherwise the theme placeholder color fills the thumbnail.
        if (bitmap != null) {
            previewView.setVideoLargeThumbWithBitmap(bitmap);
            bitmaps[0] = bitmap;
        } else if (isVideo) {
            previewView.videoThumbOverlay.setAlpha(0.3f);
            previewView.setVideoLargeThumbWithBackground(Color.GRAY);
        } else {
            previewView.setVideoLargeThumbWithBackground(
                    ColorUtils.getColor(context, DimenUtils.placeholderColorRes(context)));
        }
    }

    /**
     * A failure always paints gray and leaves the overlay alpha as it is.
     */
    @Override public void onLoadFailed(View view) {
        previewView.setVideoLargeThumbWithBackground(Color.GRAY);
    }
}
