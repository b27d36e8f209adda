/*
 * Adapts a linked-preview thumbnail load to WebPagePreviewBinder.bindThumbnail. It passes the
 * bitmap along with both views, the preview, the stored media width and height, the slot and the
 * video flag.
 */
package app.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.syrinex.webpagepreview.WebPagePreviewView;

public class WebPageLinkedThumbTarget implements ThumbnailTarget {
    public final WebPagePreviewBinder layoutHelper;
    public final WebPagePreviewView previewView;
    public final View firstView;
    public final View secondView;
    public final MediaDimensions message;
    public final int slot;
    public final boolean isVideo;

    public WebPageLinkedThumbTarget(View view, View view2, MediaDimensions message,
            WebPagePreviewBinder layoutHelper, WebPagePreviewView previewView, int slot,
            boolean isVideo) {
        this.layoutHelper = layoutHelper;
        this.previewView = previewView;
        this.firstView = view;
        this.secondView = view2;
        this.message = message;
        this.slot = slot;
        this.isVideo = isVideo;
    }

    /**
     * Reports the binder's thumbSize, not the slot field; the slot is only forwarded to
     * bindThumbnail.
     */
    @Override
    public int getSlot() {
        return layoutHelper.thumbSize;
    }

    @Override
    public void onLoadStarted() {
    }

    /**
     * A null bitmap is passed through unchanged, so bindThumbnail handles the missing-thumbnail
     * case. The view and messageData arguments are not used.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData) {
        WebPagePreviewBinder layoutHelper = this.layoutHelper;
        WebPagePreviewView previewView = this.previewView;
        View firstView = this.firstView;
        View secondView = this.secondView;
        MediaDimensions message = this.message;
        WebPagePreviewBinder.bindThumbnail(bitmap, firstView, secondView, layoutHelper, previewView,
                message.width, message.height, slot, isVideo);
    }

    /**
     * A failure is not forwarded; only onBitmapLoaded reaches the binder.
     */
    @Override
    public void onLoadFailed(View view) {
    }
}
