/*
 * Sizes the large preview thumbnail from the message's stored media width and height, then fills
 * it with the loaded bitmap or a placeholder color. The sizer is given the source size and
 * measured with unspecified specs. Its result becomes a width and a proportional height, which go
 * either to the video container's layout params or to the image thumbnail. Video and image paths
 * differ only in which preview view methods they call.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.syrinex.webpagepreview.WebPagePreviewView;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageSizedThumbTarget implements ThumbnailTarget {
    public final Context context;
    public final PreviewThumbnailSizer sizer;
    public final boolean isVideo;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final Bitmap[] bitmaps;
    public final WebPagePreviewView previewView;

    public WebPageSizedThumbTarget(Context context, PreviewThumbnailSizer sizer,
            WebPagePreviewView previewView, Bitmap[] bitmaps, int horizontalPadding,
            int verticalPadding, boolean isVideo) {
        ArgChecks.checkParameter(context, 1);
        this.context = context;
        this.previewView = previewView;
        this.isVideo = isVideo;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.bitmaps = bitmaps;
        this.sizer = sizer;
    }

    @Override public int getSlot() { return 0; }
    @Override public void onLoadStarted() {}

    @Override
    public void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData) {
        // messageData and its media dimensions must both be present; these checks fail before any
        // view is changed.
        ArgChecks.checkParameter(messageData, 2);
        MediaDimensions media = messageData.mediaDimensions;
        Intrinsics.checkNotNull(media);

        int originalWidth = media.width;
        int originalHeight = media.height;

        sizer.setSourceSize(originalWidth, originalHeight);
        // Unspecified specs let the sizer report its size without any parent constraint.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        Pair minSize = sizer.measure(unspecified, unspecified);
        int minBase = ArrayUtil.baseSize(minSize);
        // Both paddings are taken off the base size. The height keeps the pair's ratio,
        // multiplying before dividing so int truncation happens once. For example, a base of 400,
        // paddings of 10 and 20 and a pair of (400, 300) give width 370 and height 300*370/400 =
        // 277. A first value of 0 throws ArithmeticException.
        int availableWidth = (minBase - verticalPadding) - horizontalPadding;
        Object second = minSize.second;
        Intrinsics.checkNotNull(second);
        int scaledSecond = BoxingUtils.unboxInt(second) * availableWidth;
        Object first = minSize.first;
        Intrinsics.checkNotNull(first);
        int scaledHeight = scaledSecond / BoxingUtils.unboxInt(first);

        int[] dimensions = {availableWidth, scaledHeight};
        int finalWidth = dimensions[0];
        int finalHeight = scaledHeight;

        // The size is applied first, whether or not a bitmap arrived.
        if (isVideo) {
            LinearLayout.LayoutParams params =
                    BoxingUtils.linearLayoutParams(previewView.videoThumbContainer);
            params.width = finalWidth;
            params.height = finalHeight;
            previewView.videoThumbContainer.setLayoutParams(params);
        } else {
            previewView.setImageLargeThumbSize(finalWidth, finalHeight);
        }

        if (bitmap != null) {
            if (isVideo) {
                previewView.setVideoLargeThumbWithBitmap(bitmap);
                // Only video bitmaps are stored in the shared array; image bitmaps are shown but
                // not kept.
                bitmaps[0] = bitmap;
            } else {
                previewView.setImageLargeThumbWithBitmap(bitmap);
            }
        } else {
            int color = ColorUtils.getColor(context, DimenUtils.placeholderColorRes(context));
            if (isVideo) {
                previewView.setVideoLargeThumbWithBackground(color);
            } else {
                previewView.setImageLargeThumbWithBackground(color);
            }
        }
    }

    /**
     * A failure leaves the views unchanged, with no size or color set.
     */
    @Override public void onLoadFailed(View view) {}
}
