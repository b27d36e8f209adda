/*
 * Where a loaded thumbnail goes: its size class (getSlot), the load's start, its bitmap (null when
 * there is none) and its failure.
 */
package app.activity;

import android.graphics.Bitmap;
import android.view.View;

public interface ThumbnailTarget {
    int getSlot();

    void onLoadStarted();

    void onBitmapLoaded(Bitmap bitmap, View view, MessageData message);

    void onLoadFailed(View view);
}
