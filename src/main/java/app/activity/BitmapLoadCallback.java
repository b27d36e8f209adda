/*
 * Applies a bitmap that is already loaded to a PhotoView once a load reports success; a false
 * result leaves the view as it is.
 */
package app.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import com.syrinex.mediaview.PhotoView;

public final class BitmapLoadCallback implements ResultCallback {
    public final MediaHost host;
    public final PhotoView photoView;
    public final Bitmap bitmap;


    public BitmapLoadCallback(Bitmap bitmap, MediaHost host, PhotoView photoView) {
        this.host = host;
        this.photoView = photoView;
        this.bitmap = bitmap;
    }

    @Override
    public final void onResult(boolean z) {
        MediaHost mediaHost = this.host;
        PhotoView photoView = this.photoView;
        Bitmap bitmap = this.bitmap;
        if (z) {
            // The activity is looked up through host.fragment when the result arrives, not when
            // the callback is built, so it reflects the fragment's state at that moment.
            Activity activity = mediaHost.fragment.getActivity();

            // only update the view while the hosting activity is still alive
            if (activity != null && !activity.isFinishing()) {
                photoView.setBitmap(bitmap);
            }
        }
    }
}
