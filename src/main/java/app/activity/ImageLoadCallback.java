/*
 * Receives a loaded thumbnail: shows it in the view and keeps it in the shared holder, which the
 * row's posted callback then reads.
 */
package app.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageLoadCallback {
    private final ImageView view;
    private final ThreadHolder holder;

    public ImageLoadCallback(ImageView view, int mode, ThreadHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        holder.set(bitmap);
    }
}
