/*
 * Where a loaded thumbnail goes: the loader (WebPagePreviewBinder.load) asks its slot size, tells
 * it the load started, then hands it the bitmap (null when the media has none) or the failure.
 */
package app.activity;

import android.graphics.Bitmap;
import android.view.View;

public interface ThumbnailTarget {
    int getSlot();

    void onLoadStarted();

    void onBitmapLoaded(Bitmap bitmap, View view, MessageData messageData);

    void onLoadFailed(View view);
}
